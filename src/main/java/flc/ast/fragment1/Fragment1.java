/*
 * Home tab with three lists: a four-column grid of tags, a horizontal row of child tags and a
 * two-column staggered grid of images. initData fetches the tags and the child tags with their
 * resources, and the first child tag's resources fill the image grid. A tap on a tag opens its
 * detail list, and the last cell switches the home screen instead. A child tag tap swaps the image
 * grid. Image taps open the detail screen or toggle the favourite.
 */
package flc.ast.fragment1;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import util.fav.FavUtil;

import app.ui.binding.ClassifyBaseBinding;

import ui.adapter.tab.FavImageAdapter;
import ui.adapter.tab.TabAdapter;
import ui.adapter.tab.TabImageAdapter;

import flc.ast.HomeActivity;
import flc.ast.activity.ClassifyDetailActivity;

import java.util.List;

import lib.api.callback.CommonCallback;

import syroria.xfer.zsgw.R;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkTagBean;

public class Fragment1 extends BaseNoModelFragment<ClassifyBaseBinding> {
    public TabAdapter mClassifyAdapter;
    public TabImageAdapter mTabImageAdapter;
    public FavImageAdapter mImageAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_1;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rlContainer5);
        mClassifyAdapter = new TabAdapter();
        mDataBinding.rvClassify.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.rvClassify.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(this);

        mTabImageAdapter = new TabImageAdapter();
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvTab.setAdapter(mTabImageAdapter);
        mTabImageAdapter.setOnItemClickListener(this);

        mImageAdapter = new FavImageAdapter();
        mDataBinding.rvImage.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        mDataBinding.rvImage.setAdapter(mImageAdapter);
        // This fragment listens to all three adapters, so onItemClickCallback tells them apart by
        // which adapter object raised the click.
        mImageAdapter.setOnItemClickListener(this);
        mImageAdapter.addChildClickViewIds(R.id.ivFav);
        mImageAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        requestClassify();
        requestRecommend();
    }

    private void requestClassify() {
        StkApi.getChildTagList(this, "https://api.example/resource/getChildTagList/cyeTcY6nsPc", StkApi.createParamMap(1, 10), new CommonCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                List<StkTagBean> list = (List<StkTagBean>) obj;
                if (success) {
                    // Appending one empty tag creates a last cell. onItemClickCallback treats that
                    // position as a page switch, not as a tag to open.
                    list.add(new StkTagBean());//静态占位，更多的标签
                    mClassifyAdapter.setList(list);
                } else ToastUtils.showShort(msg);
            }
        });
    }

    private void requestRecommend() {
        StkApi.getChildTagResourceList(this, "https://api.example/resource/getChildTagListWithResource/pKFYmI9uQBy", StkApi.createParamMap(1, 12), new CommonCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                List<StkChildResourceBean> list = (List<StkChildResourceBean>) obj;
                if (success) {
                    mTabImageAdapter.setList(list);
                    // Only the first child tag's resources are shown on load. An empty response
                    // leaves the image grid as it was.
                    if (list.size() > 0) mImageAdapter.setList(list.get(0).getResource());
                } else ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mClassifyAdapter) {
            // The last position holds the placeholder appended in requestClassify. Tapping it
            // calls setSwitchFg(1, 0) on HomeActivity instead of opening a detail list.
            if (position == mClassifyAdapter.getData().size() - 1) {
                ((HomeActivity) getActivity()).setSwitchFg(1, 0);
            } else
                ClassifyDetailActivity.open(mContext, mClassifyAdapter.getItem(position).getHashid(), mClassifyAdapter.getItem(position).getName());
        } else if (adapter == mTabImageAdapter) {
            // The selection is stored on the adapter and every row is rebound, so both the old and
            // the new tab redraw. The image grid is then replaced with that tab's resources.
            mTabImageAdapter.selectedPosition = position;
            mTabImageAdapter.notifyDataSetChanged();
            mImageAdapter.setList(mTabImageAdapter.getItem(position).getResource());
        } else {
            // Any other adapter is the image grid. This branch serves both row taps and ivFav
            // child taps, split by the id of the clicked view.
            String url = mImageAdapter.getItem(position).getRead_url();
            if (view.getId() == R.id.ivFav) {
                FavUtil.toggleFav(mContext, url);
                mImageAdapter.notifyItemChanged(position);
            } else {
                ImageDetailActivity.open(mContext, url, mImageAdapter.getItem(position).getTag_name());
            }
        }
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment is shown again, the child tags and their resources are reloaded,
        // so the image grid goes back to the first child tag's resources.
        if (!hidden) {
            //刷新推荐页面
            requestRecommend();
        }
    }
}
