/*
 * Shows image cells of varying height, each with a marker that shows whether the image's URL is in
 * the stored favourites list. The adapter also supports load-more by implementing LoadMoreModule,
 * and its addLoadMoreModule only hands off to the interface default. The favourites list is read
 * from SPUtil under the key "fav" on every bind, so a change appears only once a cell is rebound.
 */
package ui.adapter.tab;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.blankj.utilcode.util.SizeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.ArrayList;

import syroria.xfer.zsgw.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResourceBean;

public class FavImageAdapter extends StkProviderMultiAdapter<StkResourceBean> implements LoadMoreModule {

    public FavImageAdapter() {
        addItemProvider(new FavImageProvider());
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    public class FavImageProvider extends BaseItemProvider<StkResourceBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_image;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, StkResourceBean stkResourceBean) {
            ImageView iv = baseViewHolder.getView(R.id.iv);
            // Math.random() is in [0,1), so dp falls in 150 to 349; e.g. 0.5 gives 250. A new
            // height is drawn on every bind, so a cell can change height when it is rebound.
            int dp = (int) (150 + Math.random() * 200);
            // RelativeLayout.LayoutParams assumes the ImageView's parent is a RelativeLayout; the
            // width fills the parent and the height is converted from dp to pixels.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(dp));
            iv.setLayoutParams(layoutParams);

            Glide.with(context).load(stkResourceBean.getRead_url()).into(iv);

            String url = stkResourceBean.getRead_url();
            ArrayList<String> favList = SPUtil.getStringList(context, "fav");
            // A missing list counts as empty, so every cell then shows the unmarked icon.
            if (favList == null) {
                favList = new ArrayList<>();
            }
            // Matching is by exact URL string: shoucang2 if the URL is in the list, shoucang1
            // otherwise.
            baseViewHolder.setImageResource(R.id.ivFav, favList.contains(url) ? R.drawable.shoucang2 : R.drawable.shoucang1);
        }
    }
}
