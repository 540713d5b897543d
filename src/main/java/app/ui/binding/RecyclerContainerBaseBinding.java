/*
 * Abstract binding that exposes a RelativeLayout container and a RecyclerView from the layout,
 * both final and set once by the subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContainerBaseBinding extends ViewDataBinding {
  public final RelativeLayout rlContainer5;

  public final RecyclerView rv;

  public RecyclerContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlContainer5, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContainer5 = rlContainer5;
    this.rv = rv;
  }
}
