/*
 * Loads each resource bean's read url into the ivImage view of item_cls_iv, one image per row.
 */
package flc.ast.fragment2;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import syroria.xfer.zsgw.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

public class ClsImgAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    public ClsImgAdapter() {
        // The single provider means every row uses view type 1 and the same layout.
        addItemProvider(new ClsImgProvider());
    }

    public class ClsImgProvider extends BaseItemProvider<StkResourceBean>{

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_cls_iv;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResourceBean item) {
            // Glide ties the request to this view, so a recycled row drops its earlier image load.
            Glide.with(context).load(item.getRead_url()).into((ImageView) helper.getView(R.id.ivImage));
        }
    }
}
