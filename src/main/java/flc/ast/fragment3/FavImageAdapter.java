/*
 * Shows a list of url strings as image cards of equal height, every one with the ivFav icon set to
 * shoucang2.
 */
package flc.ast.fragment3;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import syroria.xfer.zsgw.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FavImageAdapter extends StkProviderMultiAdapter<String> {
    /**
     * Registers the only provider, so all rows use view type 1 and item_image.
     */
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
            ImageView ivImage = helper.getView(R.id.iv);
            // The fixed 220 passed through dp2px gives every row equal height, unlike
            // ImageAdapter's random 150 to 349.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(220));
            ivImage.setLayoutParams(params);
            // Each item is the url string itself, passed straight to Glide.
            Glide.with(context).load(item).into(ivImage);
            // The icon is set without reading any stored list, unlike ImageAdapter, so every row
            // shows shoucang2 whatever its url.
            helper.setImageResource(R.id.ivFav, R.drawable.shoucang2);
        }
    }
}
