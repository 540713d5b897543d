/*
 * Abstract binding for a titled list layout exposing a back ImageView, a RelativeLayout container,
 * a RecyclerView and a title TextView, all final and assigned once by the subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitleRecyclerBaseBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final RelativeLayout rlContainer;

  public final RecyclerView rv;

  public final TextView tvTitle;

  public TitleRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlContainer, RecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlContainer = rlContainer;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }
}
