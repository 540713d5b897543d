/*
 * Gives code that uses one inflated layout typed access to its views: the constructor hands the
 * binding component, root view and local field count to ViewDataBinding, then stores the given
 * views in public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DownloadBaseBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final LinearLayout llNone;

  public final RelativeLayout rlContainer;

  public final RecyclerView rvImage;

  public final RecyclerView rvType;

  public final TextView tvSel;

  public final TextView tvTitle;

  /**
   * The views are matched by position, so a subclass must pass them in this order; each field is
   * final and set only here.
   */
  public DownloadBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llNone, RelativeLayout rlContainer, RelativeLayout rlTitle,
      RecyclerView rvImage, RecyclerView rvType, TextView tvSel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llNone = llNone;
    this.rlContainer = rlContainer;
    this.rvImage = rvImage;
    this.rvType = rvType;
    this.tvSel = tvSel;
    this.tvTitle = tvTitle;
  }
}
