package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ImageDetailBinding; the fields are named as ImageDetailActivity reads them, in the
 * view-id order of the constructor: cvTab, ivBack, ivDownload, ivFav, ivImage, ivPreview,
 * ivPreview2, rlContainer.
 */
public abstract class ImageDetailBaseBinding extends ViewDataBinding {
  public final CardView previewLayout;

  public final ImageView backImage;

  public final ImageView downloadImage;

  public final ImageView favImage;

  public final ImageView image;

  public final ImageView previewImage;

  public final ImageView preview2Image;

  public final RelativeLayout containerLayout;

  public ImageDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvTab, ImageView ivBack, ImageView ivDownload, ImageView ivFav, ImageView ivImage,
      ImageView ivPreview, ImageView ivPreview2, RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewLayout = cvTab;
    this.backImage = ivBack;
    this.downloadImage = ivDownload;
    this.favImage = ivFav;
    this.image = ivImage;
    this.previewImage = ivPreview;
    this.preview2Image = ivPreview2;
    this.containerLayout = rlContainer;
  }
}
