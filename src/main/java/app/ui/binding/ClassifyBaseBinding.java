/*
 * Abstract data-binding holder exposing four views of the classify layout, a RelativeLayout
 * container and three RecyclerViews. The subclass constructor fills them once, and they are never
 * reassigned because the fields are final.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ClassifyBaseBinding extends ViewDataBinding {
  public final RelativeLayout rlContainer5;

  public final RecyclerView rvClassify;

  public final RecyclerView rvImage;

  public final RecyclerView rvTab;

  public ClassifyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlContainer5, RecyclerView rvClassify, RecyclerView rvImage,
      RecyclerView rvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContainer5 = rlContainer5;
    this.rvClassify = rvClassify;
    this.rvImage = rvImage;
    this.rvTab = rvTab;
  }
}
