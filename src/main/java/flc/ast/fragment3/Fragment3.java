/*
 * Shows the favourite image strings stored by SPUtil under the key "fav" in a two-column grid,
 * with a count in the title and an empty-state view. The list is loaded in initData and reloaded
 * each time the fragment is shown again. A tap on the ivFav child removes the entry from storage
 * and from the adapter. A tap anywhere else opens ImageDetailActivity for that entry.
 */
package flc.ast.fragment3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import util.fav.FavUtil;

import app.ui.binding.ListBaseBinding;
import app.image.ImageAdapter;

import flc.ast.HomeActivity;
import flc.ast.fragment1.ImageDetailActivity;

import java.util.List;

import syroria.xfer.zsgw.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class Fragment3 extends BaseNoModelFragment<ListBaseBinding> {
    
    public ImageAdapter mFavImageAdapter;
    
    @Override
    public int getPageType() {
        return 3;
    }
    
    @Override
    public int onCreate() {
        return R.layout.fragment_3;
    }
    
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloading on each show keeps the grid and count in step with favourites added or removed
        // while the fragment was hidden.
        if (!hidden)
            initRvData();
    }
    
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(),mDataBinding.rlContainer1);
        mFavImageAdapter = new ImageAdapter();
        mDataBinding.rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rv.setAdapter(mFavImageAdapter);
        mFavImageAdapter.setOnItemClickListener(this);
        mFavImageAdapter.addChildClickViewIds(R.id.ivFav);
        mFavImageAdapter.setOnItemChildClickListener(this);
        // The empty-state button asks the hosting HomeActivity to switch fragments with the
        // arguments 0 and 2, so this fragment must be hosted by HomeActivity.
        mDataBinding.tvSel.setOnClickListener((v)->
           ((HomeActivity) getActivity()).setSwitchFg(0,2));
    }
    
    @Override
    public void initData() {
        initRvData();
    }
    
    private void initRvData() {
        List<String> favImageList = SPUtil.getStringList(mContext, "fav");
        // When nothing is stored under "fav", no view is touched. With three stored entries, the
        // title reads the favorite string followed by "(3)" and llNone is hidden.
        if (favImageList != null) {
            mDataBinding.tvTitle.setText(String.format("%s(%d)", mContext.getString(R.string.favorite), favImageList.size()));
            mFavImageAdapter.setList(favImageList);
            if (favImageList.size() > 0) {
                mDataBinding.llNone.setVisibility(View.GONE);
            } else {
                mDataBinding.llNone.setVisibility(View.VISIBLE);
            }
        }
    }
    
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Storage is updated first, then the adapter. The title count is taken from the adapter's
        // remaining data, not reloaded from storage.
        if (view.getId() == R.id.ivFav) {
            FavUtil.removeFav( mContext, mFavImageAdapter.getItem(position));
            mFavImageAdapter.removeAt(position);
            mDataBinding.tvTitle.setText(String.format("%s(%d)", mContext.getString(R.string.favorite), mFavImageAdapter.getData().size()));
            // Removal only shrinks the list, so the empty view only ever needs to be shown here,
            // never hidden.
            if (mFavImageAdapter.getData().size() == 0) {
                mDataBinding.llNone.setVisibility(View.VISIBLE);
            }
        } else {
            // The stored string goes in the same slot where Fragment2 passes an item's read URL,
            // and the favorite label is used as the title.
            ImageDetailActivity.open(mContext, mFavImageAdapter.getItem(position), getString(R.string.favorite));
        }
    }
}
