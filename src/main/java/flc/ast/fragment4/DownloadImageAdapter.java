/*
 * Loads url strings into item_image cards of equal height and hides the ivFav icon on every row.
 */
package flc.ast.fragment4;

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

/**
 * Url string items reusing item_image, with a fixed 220 height through dp2px like FavImageAdapter.
 */
public class DownloadImageAdapter extends StkProviderMultiAdapter<String> {
    public DownloadImageAdapter() {
        // Registers the only provider, so every row uses view type 1.
        addItemProvider(new DownloadImageProvider());
    }

    public class DownloadImageProvider extends BaseItemProvider<String> {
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
            // dp2px turns 220 into pixels for the current screen, so the card height follows
            // display density.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(220));
            ivImage.setLayoutParams(params);
            Glide.with(context).load(item).into(ivImage);
            // setGone removes the icon from layout, so it takes no space, unlike an invisible
            // view.
            helper.setGone(R.id.ivFav, true);
        }
    }
}
