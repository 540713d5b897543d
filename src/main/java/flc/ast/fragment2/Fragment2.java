/*
 * Shows a vertical list of classification entries fetched once from the remote resource API, and
 * opens detail screens from taps. initView builds the adapter and registers the fragment as both
 * item and child click listener, so every tap lands in onItemClickCallback. initData then issues
 * the request, whose callback either fills the adapter or shows a short toast with the returned
 * message. The click callback tells the cases apart first by adapter type, then by clicked view
 * id.
 */
package flc.ast.fragment2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.binding.RecyclerContainerBaseBinding;

import ui.adapter.classify.ClassifyAdapter;
import ui.adapter.classify.ClassifyImageAdapter;

import flc.ast.activity.ClassifyDetailActivity;
import flc.ast.fragment1.ImageDetailActivity;

import java.util.List;

import syroria.xfer.zsgw.R;

import lib.api.callback.CommonCallback;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;

public class Fragment2 extends BaseNoModelFragment<RecyclerContainerBaseBinding> {
    
    public ClassifyAdapter mAdapter;
    
    @Override
    public int getPageType() {
        return 2;
    }
    
    @Override
    public int onCreate() {
        return R.layout.fragment_2;
    }
    
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(),mDataBinding.rlContainer5);
        mAdapter = new ClassifyAdapter();
        mDataBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // The ivMore id must be registered before its taps reach the child listener; without it,
        // taps on ivMore would only count as row taps.
        mAdapter.addChildClickViewIds(R.id.ivMore);
        mAdapter.setOnItemChildClickListener(this);
    }
    
    @Override
    public void initData() {
        requestClassify();
    }
    
    private void requestClassify() {
        // A single request is made with the parameters 1 and 10. Nothing in this class requests
        // more, so the list holds whatever that one call returns.
        StkApi.getChildTagResourceList(this, "https://resource.example/resource/getChildTagListWithResource/YOUR_TAG_HASHID", StkApi.createParamMap(1, 10),
            new CommonCallback() {
                @Override
                public void onResult(boolean success, String msg, Object data) {
                    // The cast runs before success is checked, but the list is only used on
                    // success. On failure the adapter keeps its previous content.
                    List list = (List) data;
                    if (success) {
                        mAdapter.setList(list);
                    } else {
                        ToastUtils.showShort(msg);
                    }
                }
            });
    }
    
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The same callback also receives clicks from ClassifyImageAdapter instances. The
        // instanceof test picks the image case by adapter, whatever view was tapped.
        if (adapter instanceof ClassifyImageAdapter) {
            StkResourceBean item = ((ClassifyImageAdapter) adapter).getItem(position);
            ImageDetailActivity.open(mContext, item.getRead_url(), item.getTag_name());
        } else {
            // For mAdapter, a tap on the row itself has a view id other than ivMore and does
            // nothing. Only the ivMore child opens the detail screen, passing the entry's hashid
            // and name.
            if (view.getId() == R.id.ivMore) {
                ClassifyDetailActivity.open(mContext, mAdapter.getItem(position).getHashid(), mAdapter.getItem(position).getName());
            }
        }
    }
}
