/*
 * Binds a list of image URL strings into rows through one item provider registered in the
 * constructor. Each bind loads the URL into the iv view with Glide at full width and a fixed 220
 * dp height, and always sets the ivFav icon to the shoucang2 drawable.
 */
package app.image;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.blankj.utilcode.util.SizeUtils;

import syroria.xfer.zsgw.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ImageAdapter extends StkProviderMultiAdapter<String> {

    public ImageAdapter() {
        // Only one provider is added, so every item uses view type 1 and the item_image layout.
        addItemProvider(new ImageProvider());
    }

    public class ImageProvider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_image;
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            ImageView view = helper.getView(R.id.iv);
            // The layout params are replaced on every bind, so the height set here overrides the
            // one in item_image.
            view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(220)));
            Glide.with(context).load(item).into(view);
            helper.setImageResource(R.id.ivFav, R.drawable.shoucang2);
        }
    }
}
