/*
 * Connects the layout to MineBaseBinding by resolving its ten views once and passing them to the
 * base constructor; the root is a NestedScrollView. There are no binding variables or observed
 * fields, so the binding only tracks one dirty flag: building the object sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import syroria.xfer.zsgw.R;

public class MineBindingImpl extends MineBaseBinding {

  /**
   * View id to array slot; slots 1 to 9 hold these views, and slot 0 holds the root.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.llFav, 1);
    sViewsWithIds.put(R.id.tvFavSize, 2);
    sViewsWithIds.put(R.id.llDownload, 3);
    sViewsWithIds.put(R.id.tvDownloadSize, 4);
    sViewsWithIds.put(R.id.rl1, 5);
    sViewsWithIds.put(R.id.rl2, 6);
    sViewsWithIds.put(R.id.rl3, 7);
    sViewsWithIds.put(R.id.rl4, 8);
    sViewsWithIds.put(R.id.rlContainer5, 9);
  }
  @NonNull
  public final androidx.core.widget.NestedScrollView mboundView0;

  /**
   * Starts as all bits set, then invalidateAll in the constructor sets it to 0x1.
   */
  public long mDirtyFlags = -1L;
  public MineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private MineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order rather than slot order, e.g. llDownload comes
    // from slot 3 and llFav from slot 1.
    super(bindingComponent, root, 0
        , (stark.common.basic.view.container.StkLinearLayout) bindings[3]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the layout's tag string from the root, so the binding reference that setRootTag
    // stores is the only tag left there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }



  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no variables to apply, a binding pass only resets the flag, and hasPendingBindings
      // then returns false.
      mDirtyFlags = 0;
    }
  }
}
