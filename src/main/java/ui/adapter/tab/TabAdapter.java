/*
 * Draws tag entries as cells with a name and an icon, except that the last position is always
 * drawn as a fixed "more" entry with a local icon, whatever that item's own data holds. A single
 * provider with view type 1 handles every cell.
 */
package ui.adapter.tab;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import syroria.xfer.zsgw.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkTagBean;

public class TabAdapter extends StkProviderMultiAdapter<StkTagBean>{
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
        public void convert(BaseViewHolder holder, StkTagBean data) {
            // The last item is shown as the "more" entry
            if(holder.getAdapterPosition() == TabAdapter.this.getData().size() - 1) {
                holder.setText(R.id.tvName,R.string.more);
                // Clearing first cancels any Glide load still pending for this recycled view,
                // which would otherwise replace the local icon when it finished.
                Glide.with(context).clear((ImageView) holder.getView(R.id.ivIcon));
                holder.setImageResource(R.id.ivIcon,R.drawable.gengduo11);
            }  else{
                holder.setText(R.id.tvName,data.getName());
                Glide.with(context).load(data.getUrl()).into((ImageView) holder.getView(R.id.ivIcon));
            }
        }
    }
}
