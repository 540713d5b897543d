/*
 * Lists the resources of one tag in a two-column staggered grid, loaded page by page. open passes
 * the tag id and title in the Intent. initView sets up the adapter and the load-more listener,
 * then initData reads the id and fetches page 1. Each load-more raises mPage and calls requestData
 * again. Item taps open the detail screen, and taps on ivFav toggle the favourite.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import util.fav.FavUtil;

import app.ui.binding.TitleRecyclerBaseBinding;

import ui.adapter.tab.FavImageAdapter;

import flc.ast.BaseAc;
import flc.ast.fragment1.ImageDetailActivity;

import java.util.List;

import syroria.xfer.zsgw.R;

import lib.api.callback.CommonCallback;

import stark.common.api.StkApi;
import stark.common.basic.event.EventStatProxy;

public class ClassifyDetailActivity extends BaseAc<TitleRecyclerBaseBinding> {
    public FavImageAdapter mAdapter;
    public String mHashId;
    /**
     * mPage starts at 1 and is the page to ask for next. mPageSize is both the request size and
     * the count that marks a page as full.
     */
    public int mPage = 1, mPageSize = 10;

    public static void open(Context pContext, String hashId, String title) {
        Intent intent = new Intent(pContext, ClassifyDetailActivity.class);
        intent.putExtra("hashId", hashId);
        intent.putExtra("title", title);
        pContext.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_classify_detail;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(view -> finish());
        mDataBinding.tvTitle.setText(getIntent().getStringExtra("title"));

        mAdapter = new FavImageAdapter();
        mDataBinding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        mDataBinding.rv.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.ivFav);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);

        // With this off, load-more does not fire while the first page is too short to fill the
        // screen.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(mOnLoadMoreListener);
    }

    @Override
    public void initData() {
        mHashId = getIntent().getStringExtra("hashId");
        requestData();
    }

    private void requestData() {
        showDialog("加载中……");
        StkApi.getTagResourceList("https://api.example/resource/getTagResourceList/" + mHashId, StkApi.createParamMap(mPage, mPageSize), new CommonCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                List list = (List) obj;
                if (success) {
                    // Page 1 replaces the data and later pages append. A short page, for example 7
                    // of 10, ends loading for good. A full page of 10 lets the next load-more
                    // fire.
                    if (mPage == 1) mAdapter.setList(list);
                    else mAdapter.addData(list);
                    if (list.size() < mPageSize)
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    else mAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    // A failed later page is asked for again on the next load-more.
                    if (mPage > 1) mPage--;
                    mAdapter.getLoadMoreModule().loadMoreFail();
                    ToastUtils.showShort(msg);
                }
                // The dialog opened at the start of requestData is closed on success and on
                // failure alike.
                hideDialog();
            }
        });
    }

    public OnLoadMoreListener mOnLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            // The next page is asked for only when the loaded rows fill every page so far. With
            // mPage 2 and 20 rows it moves to page 3; with 17 rows it does nothing.
            if (mAdapter.getData().size() >= mPage * mPageSize) {
                mPage++;
                requestData();
            }
        }
    };

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The same read URL goes to FavUtil.toggleFav and, as the path, to the detail screen.
        String url = mAdapter.getItem(position).getRead_url();
        if (view.getId() == R.id.ivFav) {
            FavUtil.toggleFav(mContext, url);
            // The row is rebound so it reflects the new favourite state.
            mAdapter.notifyItemChanged(position);
        } else {
            ImageDetailActivity.open(mContext, url, mAdapter.getItem(position).getTag_name());
        }
    }
}
