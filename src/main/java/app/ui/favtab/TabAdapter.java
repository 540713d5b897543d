/*
 * Shows tab names in item_tab_image rows. The row whose adapter position equals selectedPosition
 * gets size 20 text and a visible icon; every other row gets size 14 and a hidden icon.
 */
package app.ui.favtab;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import syroria.xfer.zsgw.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class TabAdapter extends StkProviderMultiAdapter<String> {
    /**
     * Set from outside and 0 by default, so the first row looks selected until it changes. A new
     * value only shows after the rows are bound again.
     */
    public int selectedPosition;

    public TabAdapter() {
        addItemProvider(new TabProvider());
    }

    public class TabProvider extends BaseItemProvider<String> {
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
            helper.setText(R.id.tvName, item);

            boolean selected = selectedPosition == helper.getAdapterPosition();
            ((TextView) helper.getView(R.id.tvName)).setTextSize(selected ? 20.f : 14.f);
            helper.setVisible(R.id.ivIcon, selected);
        }
    }
}
