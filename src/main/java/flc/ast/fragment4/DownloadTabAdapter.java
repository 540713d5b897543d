/*
 * Shows plain strings as tabs, with the row at selectedPosition in larger text and its icon
 * visible.
 */
package flc.ast.fragment4;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import syroria.xfer.zsgw.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DownloadTabAdapter extends StkProviderMultiAdapter<String> {

    /**
     * Starts at 0, so the first tab is highlighted until set. Changing it needs a notify call
     * before rows redraw.
     */
    public int selectedPosition;

    public DownloadTabAdapter() {
        addItemProvider(new DownloadTabProvider());
    }

    public class DownloadTabProvider extends BaseItemProvider<String> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tab_image;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            helper.setText(R.id.tvName,item);
            // Checks the current adapter position, so the highlight stays on a position, not on a
            // string.
            boolean select = selectedPosition == helper.getAdapterPosition();
            TextView tvName = helper.getView(R.id.tvName);
            tvName.setTextSize(select ? 20 : 14);
            helper.setVisible(R.id.ivIcon, select);
        }
    }
}
