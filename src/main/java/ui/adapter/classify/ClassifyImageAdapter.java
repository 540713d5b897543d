/*
 * Fills a horizontal strip of image cells, loading each resource's read URL into the cell's
 * ImageView with Glide. It has one provider, with view type 1 and layout item_cls_iv, and keeps no
 * state of its own.
 */
package ui.adapter.classify;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import syroria.xfer.zsgw.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

public class ClassifyImageAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    public ClassifyImageAdapter() {
        addItemProvider(new ClassifyImageProvider());
    }

    public class ClassifyImageProvider extends BaseItemProvider<StkResourceBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_cls_iv;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, StkResourceBean stkResourceBean) {
            // Glide.with(context) ties the load to that context's lifecycle, and loading into a
            // recycled view cancels the view's earlier request.
            Glide.with(context).load(stkResourceBean.getRead_url()).into((ImageView) baseViewHolder.getView(R.id.ivImage));
        }
    }
}
