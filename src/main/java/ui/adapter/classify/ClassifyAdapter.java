/*
 * Shows a vertical list of categories, each row with its name and a horizontal strip of that
 * category's images. Every bind builds a fresh horizontal RecyclerView setup with its own
 * ClassifyImageAdapter and fills it from the row's resource list. Image taps go to whatever
 * item-click listener the outer adapter holds at that moment.
 */
package ui.adapter.classify;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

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
            // This is the adapter's only provider, so every row uses view type 1.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_classify;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, StkChildResourceBean stkChildResourceBean) {
            baseViewHolder.setText(R.id.tvName, stkChildResourceBean.getName());
            RecyclerView rv = baseViewHolder.getView(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false));
            // A new adapter and layout manager are made on every bind, so a recycled row never
            // keeps the previous category's images.
            ClassifyImageAdapter classifyImageAdapter = new ClassifyImageAdapter();
            rv.setAdapter(classifyImageAdapter);
            // The listener is read at bind time, so rows bound before the outer listener is set
            // keep the earlier value until they are rebound. The callback receives the inner
            // adapter and the image's position within its strip.
            classifyImageAdapter.setOnItemClickListener(ClassifyAdapter.this.getOnItemClickListener());
            classifyImageAdapter.setList(stkChildResourceBean.getResource());
        }
    }
}
