/*
 * Shows image URL strings in item_image rows through one provider added in the constructor. Each
 * bind loads the URL with Glide into a full-width, 220 dp high view and hides the ivFav icon.
 */
package app.ui.favtab;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.blankj.utilcode.util.SizeUtils;

import syroria.xfer.zsgw.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FavImageAdapter extends StkProviderMultiAdapter<String> {
    public FavImageAdapter() {
        addItemProvider(new FavImageProvider());
    }

    public class FavImageProvider extends BaseItemProvider<String> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_image;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            ImageView view = helper.getView(R.id.iv);
            // Every row gets the same fixed height from SizeUtils.dp2px(220), whatever the image's
            // own size.
            view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(220)));
            Glide.with(context).load(item).into(view);
            // setGone with true takes ivFav out of the layout. This is the only point where this
            // binding differs from ImageAdapter, which uses the same layout.
            helper.setGone(R.id.ivFav, true);
        }
    }
}
