/*
 * Abstract binding for a layout with a radio group; it keeps rb1 to rb3 as fields, while rb4, rg
 * and rlFragment are accepted by the constructor but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBaseBinding extends ViewDataBinding {
  public final RadioButton rb1;

  public final RadioButton rb2;

  public final RadioButton rb3;

  public RadioGroupBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4, RadioGroup rg,
      RelativeLayout rlFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
  }
}
