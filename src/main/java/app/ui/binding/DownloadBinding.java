/*
 * Binds the download screen's layout: eight ids map to slots 1 to 8, and mapBindings fills a
 * nine-slot array with the root in slot 0. The private constructor casts each slot to the base
 * constructor's parameter type. Binding state is only a dirty flag, set to 1 by invalidateAll and
 * cleared by executeBindings, since the layout has no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import syroria.xfer.zsgw.R;

public class DownloadBinding extends DownloadBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlContainer, 1);
    sViewsWithIds.put(R.id.rlTitle, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.rvType, 5);
    sViewsWithIds.put(R.id.rvImage, 6);
    sViewsWithIds.put(R.id.llNone, 7);
    sViewsWithIds.put(R.id.tvSel, 8);
  }
  // views
  public final RelativeLayout mboundView0;

  public DownloadBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private DownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow DownloadBaseBinding's parameter order, not slot order: ivBack (slot 3)
    // first, then llNone (7), rlContainer (1), rlTitle (2), rvImage (6), rvType (5), tvSel (8),
    // tvTitle (4).
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[7]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[2]
        , (RecyclerView) bindings[6]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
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
    // Accepts any variable id and ignores the value, reporting it as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change notification is declined.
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
