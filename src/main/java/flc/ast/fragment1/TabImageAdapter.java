/*
 * Lists child resource names as tabs, with the row at selectedPosition drawn larger and its icon
 * shown.
 */
package flc.ast.fragment1;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import syroria.xfer.zsgw.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkChildResourceBean;

public class TabImageAdapter extends StkProviderMultiAdapter<StkChildResourceBean> {

    /**
     * Defaults to 0, so the first row starts highlighted. Setting it does not rebind rows, so the
     * caller must notify the adapter afterwards.
     */
    public int selectedPosition;

    public TabImageAdapter() {
        addItemProvider(new TabImageProvider());
    }

    public class TabImageProvider extends BaseItemProvider<StkChildResourceBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tab_image;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkChildResourceBean item) {
            helper.setText(R.id.tvName, item.getName());
            // Compared against the live adapter position, so the highlight follows the current
            // position rather than the item.
            boolean select = selectedPosition == helper.getAdapterPosition();
            TextView tvName = helper.getView(R.id.tvName);
            // Selected text uses size 20 and the rest 14.
            tvName.setTextSize(select ? 20 : 14);
            helper.setVisible(R.id.ivIcon, select);
        }
    }
}
