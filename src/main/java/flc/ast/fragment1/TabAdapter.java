/*
 * Binds tag beans as name-and-icon tabs, except that the last position always shows the "more"
 * string and a fixed drawable in place of its own name and url.
 */
package flc.ast.fragment1;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import syroria.xfer.zsgw.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkTagBean;

public class TabAdapter extends StkProviderMultiAdapter<StkTagBean> {

    public TabAdapter() {
        addItemProvider(new TabProvider());
    }

    public class TabProvider extends BaseItemProvider<StkTagBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tab;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkTagBean item) {
            // the last item is shown as the "more" entry
            if (helper.getAdapterPosition() == TabAdapter.this.getData().size() - 1) {
                helper.setText(R.id.tvName, R.string.more);
                // Clearing cancels any Glide load still pending on this recycled view, so it
                // cannot overwrite the fixed drawable set next.
                Glide.with(context).clear((ImageView) helper.getView(R.id.ivIcon));
                helper.setImageResource(R.id.ivIcon, R.drawable.gengduo11);
            } else {
                helper.setText(R.id.tvName, item.getName());
                Glide.with(context).load(item.getUrl()).into((ImageView) helper.getView(R.id.ivIcon));
            }
        }
    }
}
