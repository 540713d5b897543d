/*
 * Concrete binding for the classify layout: the static id table assigns each view a slot,
 * mapBindings fills a five-slot array from the inflated root, and the private constructor casts
 * those slots into the base fields. With no variables or observed fields, binding work reduces to
 * a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import syroria.xfer.zsgw.R;

public class ClassifyBinding extends ClassifyBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so ids take slots 1 to 4; the array size 5 passed to mapBindings must
    // cover the largest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvClassify, 1);
    sViewsWithIds.put(R.id.rlContainer5, 2);
    sViewsWithIds.put(R.id.rvTab, 3);
    sViewsWithIds.put(R.id.rvImage, 4);
  }
  // views
  public final NestedScrollView mboundView0;

  public ClassifyBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ClassifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (RecyclerView) bindings[1]
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[3]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clears the root's layout tag once mapped, and setRootTag then links this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
