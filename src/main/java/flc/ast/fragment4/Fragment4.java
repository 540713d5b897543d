/*
 * Builds the "mine" page: counts of downloaded entries and favourites, plus rows leading to
 * favourites, downloads, feedback, privacy, about and settings. calSize fills both counts in
 * initData and again each time the fragment is shown. The downloads row starts DownloadActivity
 * for a result. When that activity returns RESULT_OK, HomeActivity is asked to switch fragments.
 */
package flc.ast.fragment4;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.stark.more.MorePrefUtil;
import com.stark.more.about.DefAboutActivity;

import app.ui.binding.MineBaseBinding;

import flc.ast.HomeActivity;
import flc.ast.SettingActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import syroria.xfer.zsgw.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class Fragment4 extends BaseNoModelFragment<MineBaseBinding> {
    
    @Override
    public int getPageType() {
        return 4;
    }
    
    @Override
    public int onCreate() {
        return R.layout.fragment_4;
    }
    
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden)
            calSize();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(),mDataBinding.rlContainer5);
        mDataBinding.llFav.setOnClickListener(this);
        mDataBinding.llDownload.setOnClickListener(this);
        mDataBinding.rl1.setOnClickListener(this);
        mDataBinding.rl2.setOnClickListener(this);
        mDataBinding.rl3.setOnClickListener(this);
        mDataBinding.rl4.setOnClickListener(this);
        // The rl4 settings row stays visible and clickable only when showPersonalRecommend returns
        // true; otherwise it is gone.
        if (MorePrefUtil.showPersonalRecommend()){
            mDataBinding.rl4.setOnClickListener(this);
        }else {
            mDataBinding.rl4.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void initData() {
        calSize();
    }
    
    private void calSize() {
        // Downloads are counted the same way DownloadActivity.loadAllImage collects them: every
        // entry one level inside each sub folder, skipping loose files. For example, folders with
        // 4 and 1 entries show "5".
        String downloadPath = SPUtil.getString(mContext, "downloadPath", "");
        File file = new File(downloadPath);
        // A missing or empty directory leaves tvDownloadSize untouched, so it keeps its previous
        // or layout text.
        if (file.exists() && file.list().length > 0) {
            File[] files = file.listFiles();
            List<String> list = new ArrayList<>();
            for (File file1 : files) {
                if (file1.isDirectory()) {
                    File[] files2 = file1.listFiles();
                    for (File file2 : files2) {
                        list.add(file2.getPath());
                    }
                }
            }
            mDataBinding.tvDownloadSize.setText(list.size() + "");
        }
        // This reads the same "fav" list that Fragment3 shows, so both counts agree after a
        // reload.
        List<String> favImageList = SPUtil.getStringList(mContext, "fav");
        if (favImageList != null) {
            mDataBinding.tvFavSize.setText(favImageList.size() + "");
        }
    }

    @Override
    public void onClickCallback(@NonNull View view) {
        switch (view.getId()) {
            // The favourites row switches HomeActivity's fragments with the arguments 2 and 3
            // instead of opening a new screen.
            case R.id.llFav:
                ((HomeActivity) getActivity()).setSwitchFg(2,3);
                break;
            case R.id.llDownload:
                Intent intent = new Intent(mContext, DownloadActivity.class);
                // Request code 100 is not checked in onActivityResult; only the result code
                // decides what happens.
                startActivityForResult(intent, 100);
                break;
            case R.id.rl1:
                BaseWebviewActivity.openFeedback(mContext);
                break;
            case R.id.rl2:
                BaseWebviewActivity.openAssetPrivacy(mContext);
                break;
            case R.id.rl3:
                startActivity(new Intent(mContext, DefAboutActivity.class));
                break;
            case R.id.rl4:
                startActivity(SettingActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only DownloadActivity's tvSel handler sets RESULT_OK. Leaving through its back button
        // gives no switch, while RESULT_OK switches with the arguments 0 and 3.
        if (resultCode == Activity.RESULT_OK) {
            ((HomeActivity) getActivity()).setSwitchFg(0,3);
        }
    }

}
