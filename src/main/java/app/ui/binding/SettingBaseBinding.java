/*
 * Abstract binding for the settings layout exposing two ImageViews and a RelativeLayout container;
 * the constructor takes the images before the container, unlike the field order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SettingBaseBinding extends ViewDataBinding {
  public final RelativeLayout rlContainer5;

  public final ImageView ivSettingBack;

  public final ImageView ivSwitch;

  public SettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSettingBack, ImageView ivSwitch, RelativeLayout rlContainer5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSettingBack = ivSettingBack;
    this.ivSwitch = ivSwitch;
    this.rlContainer5 = rlContainer5;
  }
}
