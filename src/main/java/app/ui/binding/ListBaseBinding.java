/*
 * Holds typed references to the views of a list layout: a title, a RecyclerView, an empty-state
 * container, a selection label and an outer container. A subclass finds the views and passes them
 * in, and this class keeps them as final public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
@NonNull
  public final LinearLayout llNone;
@NonNull
  public final RelativeLayout rlContainer1;
@NonNull
  public final RecyclerView rv;
@NonNull
  public final TextView tvSel;
@NonNull
  public final TextView tvTitle;
  // tvNone is passed in but not kept as a field
  public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNone, RelativeLayout rlContainer1, RecyclerView rv, TextView tvNone,
      TextView tvSel, TextView tvTitle) {
    // The runtime's base state is set up here before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llNone = llNone;
    this.rlContainer1 = rlContainer1;
    this.rv = rv;
    this.tvSel = tvSel;
    this.tvTitle = tvTitle;
  }
}
