/*
 * Shows category names as tabs and highlights the one at selectedPosition with larger text and a
 * visible icon. A single provider with view type 1 draws each tab.
 */
package ui.adapter.tab;

import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import syroria.xfer.zsgw.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkChildResourceBean;

public class TabImageAdapter extends StkProviderMultiAdapter<StkChildResourceBean> {
    /**
     * Starts at 0, so the first tab is highlighted until this is set. Changing it redraws nothing
     * by itself, so the old and new positions must be rebound.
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
        public void convert(BaseViewHolder baseViewHolder, StkChildResourceBean item) {
            baseViewHolder.setText(R.id.tvName, item.getName());
            boolean isSelected = TabImageAdapter.this.selectedPosition == baseViewHolder.getAdapterPosition();
            TextView view = baseViewHolder.getView(R.id.tvName);
            // The size is in sp, the default unit for setTextSize: 20 when selected, 14 otherwise.
            view.setTextSize(isSelected ? 20 : 14);
            // setVisible switches between visible and invisible, so the icon keeps its space when
            // hidden.
            baseViewHolder.setVisible(R.id.ivIcon, isSelected);
        }
    }
}
