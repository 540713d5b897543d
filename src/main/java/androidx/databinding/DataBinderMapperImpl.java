/*
 * Maps a layout resource id to the generated binding class that wraps a view inflated from that
 * layout. Each of the nine layouts has exactly one case, and any other id ends in an exception
 * rather than a binding.
 */
package androidx.databinding;

import android.view.View;

import app.ui.binding.ClassifyBinding;
import app.ui.binding.DownloadBinding;
import app.ui.binding.ImageDetailBinding;
import app.ui.binding.ListBindingImpl;
import app.ui.binding.MineBindingImpl;
import app.ui.binding.RadioGroupFragmentBinding;
import app.ui.binding.RecyclerContainerBinding;
import app.ui.binding.SettingBinding;
import app.ui.binding.TitleRecyclerBinding;

import syroria.xfer.zsgw.R;

/**
 * The app's layout-to-binding table, as the data-binding compiler generates it: DataBindingUtil
 * asks it for the binding of an inflated layout.
 */
public class DataBinderMapperImpl {

  /**
   * Each case hands the component and the root view to the binding's public constructor, which
   * finds its child views there. So the view passed in must have been inflated from the layout
   * whose id is given, or the bindings' casts to concrete view types can fail.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    switch (layoutId) {
      case R.layout.activity_home:
        return new RadioGroupFragmentBinding(component, view);
      case R.layout.fragment_1:
        return new ClassifyBinding(component, view);
      case R.layout.fragment_2:
        return new RecyclerContainerBinding(component, view);
      case R.layout.fragment_3:
        return new ListBindingImpl(component, view);
      case R.layout.fragment_4:
        return new MineBindingImpl(component, view);
      case R.layout.activity_classify_detail:
        return new TitleRecyclerBinding(component, view);
      case R.layout.activity_image_detail:
        return new ImageDetailBinding(component, view);
      case R.layout.activity_download:
        return new DownloadBinding(component, view);
      case R.layout.activity_setting:
        return new SettingBinding(component, view);
      default:
        // An id with no case throws instead of returning null, so a layout left out of this switch
        // fails on its first inflation, and the message carries the numeric id.
        throw new IllegalArgumentException("The layout has no binding: " + layoutId);
    }
  }
}
