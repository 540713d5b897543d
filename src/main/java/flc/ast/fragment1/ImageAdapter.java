/*
 * Shows resource beans as image cards: each bind gives the image a random height, loads its read
 * url, and sets the ivFav icon by whether that url appears in the string list stored under "fav"
 * by SPUtil. The list is re-read on every bind, so a change to the stored list shows once rows
 * bind again.
 */
package flc.ast.fragment1;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;

import syroria.xfer.zsgw.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResourceBean;

/**
 * Implementing LoadMoreModule lets the adapter library attach a load-more module to this adapter.
 */
public class ImageAdapter extends StkProviderMultiAdapter<StkResourceBean> implements LoadMoreModule {

    public ImageAdapter() {
        // Only one provider is registered, so every item uses view type 1 and item_image.
        addItemProvider(new ImageProvider());
    }

    public class ImageProvider extends BaseItemProvider<StkResourceBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_image;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResourceBean item) {
            ImageView ivImage = helper.getView(R.id.iv);
            // random item height in [150, 350)
            int height = (int) (150 + Math.random() * 200);
            // For example, Math.random() 0.5 gives 150 + 100 = 250 before SizeUtils.dp2px. A new
            // height is drawn on every bind, so a rebound row can change height.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(height));
            ivImage.setLayoutParams(params);
            // Glide binds the load to this view, so a later load into a recycled row replaces the
            // earlier one.
            Glide.with(context).load(item.getRead_url()).into(ivImage);

            // mark the image as favourite if its url is in the saved "fav" list
            String url = item.getRead_url();
            ArrayList<String> favList = SPUtil.getStringList(context, "fav");
            // A null list, as when nothing is stored, is treated as empty, so every icon becomes
            // shoucang1.
            if (favList == null) {
                favList = new ArrayList<>();
            }
            // contains compares by equals, so the url must match the stored text exactly.
            helper.setImageResource(R.id.ivFav, favList.contains(url) ? R.drawable.shoucang2 : R.drawable.shoucang1);
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Delegates to the interface's default method without adding anything.
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }
}
