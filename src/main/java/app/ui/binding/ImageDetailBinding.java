/*
 * Binds the image detail layout into ImageDetailBaseBinding's renamed fields: eight ids fill slots
 * 1 to 8 of a nine-slot array, slot 0 holds the root, and the private constructor casts each slot
 * in turn. No variables exist, so rebinding only resets a dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import syroria.xfer.zsgw.R;

public class ImageDetailBinding extends ImageDetailBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot must match the cast at the same index below, e.g. ivFav is slot 3 and lands in
    // favImage, and ivDownload is slot 8 and lands in downloadImage.
    sViewsWithIds.put(R.id.ivImage, 1);
    sViewsWithIds.put(R.id.rlContainer, 2);
    sViewsWithIds.put(R.id.ivFav, 3);
    sViewsWithIds.put(R.id.ivPreview, 4);
    sViewsWithIds.put(R.id.cvTab, 5);
    sViewsWithIds.put(R.id.ivBack, 6);
    sViewsWithIds.put(R.id.ivPreview2, 7);
    sViewsWithIds.put(R.id.ivDownload, 8);
  }
  // views
  public final RelativeLayout mboundView0;

  public ImageDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ImageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the ImageDetailBaseBinding constructor, not slot order: cvTab (slot 5) comes
    // first. Six ImageViews in a row mean a swapped slot still compiles.
    super(bindingComponent, root, 0
        , (CardView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[8]
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (RelativeLayout) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting the flag to 1 marks a pending bind; requestRebind then schedules executeBindings,
    // which sets it back to 0.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first executeBindings, because the flag starts as all ones
    // and invalidateAll leaves it at 1.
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
