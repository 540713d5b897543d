/*
 * Shows each child resource as a name over a horizontal strip of its images. Each row builds its
 * own nested adapter and passes it this adapter's item click listener.
 */
package flc.ast.fragment2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import syroria.xfer.zsgw.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkChildResourceBean;

public class ClassifyAdapter extends StkProviderMultiAdapter<StkChildResourceBean> {

    public ClassifyAdapter() {
        addItemProvider(new ClassifyProvider());
    }

    public class ClassifyProvider extends BaseItemProvider<StkChildResourceBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_classify;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkChildResourceBean item) {
            helper.setText(R.id.tvName, item.getName());
            RecyclerView cRv = helper.getView(R.id.rv);
            // A new horizontal layout manager is set on every bind, replacing the one from the
            // row's previous item.
            cRv.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));

            // A new inner adapter is created on every bind, so no image list is shared between
            // rows.
            ClsImgAdapter imgAdapter = new ClsImgAdapter();
            cRv.setAdapter(imgAdapter);
            // The listener is copied when the row binds, so it must be set on ClassifyAdapter
            // before rows bind. A click then reports the inner adapter and a position inside it.
            imgAdapter.setOnItemClickListener(ClassifyAdapter.this.getOnItemClickListener());
            imgAdapter.setList(item.getResource());
        }
    }
}
