/*
 * Holds typed references to the views of one screen layout: two StkLinearLayout entries, each
 * paired with a TextView that shows a size, and five RelativeLayout rows or containers. A subclass
 * finds the views and passes them to the constructor, which stores them in final public fields so
 * callers can reach each view without looking it up by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class MineBaseBinding extends ViewDataBinding {
@NonNull
  public final StkLinearLayout llDownload;
@NonNull
  public final StkLinearLayout llFav;
@NonNull
  public final RelativeLayout rl1;
@NonNull
  public final RelativeLayout rl2;
@NonNull
  public final RelativeLayout rl3;
@NonNull
  public final RelativeLayout rl4;
@NonNull
  public final RelativeLayout rlContainer5;
@NonNull
  public final TextView tvDownloadSize;
@NonNull
  public final TextView tvFavSize;
  public MineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkLinearLayout llDownload, StkLinearLayout llFav, RelativeLayout rl1,
      RelativeLayout rl2, RelativeLayout rl3, RelativeLayout rl4, RelativeLayout rlContainer5,
      TextView tvDownloadSize, TextView tvFavSize) {
    // The runtime's base state is set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDownload = llDownload;
    this.llFav = llFav;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rlContainer5 = rlContainer5;
    this.tvDownloadSize = tvDownloadSize;
    this.tvFavSize = tvFavSize;
  }
}
