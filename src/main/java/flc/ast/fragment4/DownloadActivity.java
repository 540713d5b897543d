/*
 * Browses files saved under the download directory whose path SPUtil stores under "downloadPath".
 * Each sub folder of that directory becomes a horizontal tab, and an "all" tab is put in front
 * when at least one folder exists. initData must build the tabs before calling loadAllImage,
 * because loading checks the tab count. Selecting a tab refills the two-column grid with that
 * folder's entries, or with every folder's entries for "all". Tapping a grid item opens its file
 * through IntentUtil.openDoc. The tvSel button closes the screen with RESULT_OK.
 */
package flc.ast.fragment4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.favtab.FavImageAdapter;
import app.ui.favtab.TabAdapter;
import app.ui.binding.DownloadBaseBinding;

import flc.ast.BaseAc;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import syroria.xfer.zsgw.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.SPUtil;

public class DownloadActivity extends BaseAc<DownloadBaseBinding> {

    public TabAdapter mDownloadTabAdapter;
    public FavImageAdapter mImageAdapter;
    public String mDir;

    @Override
    public int onCreate() {
        return R.layout.activity_download;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener((v)->finish());
        mDataBinding.tvSel.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(@NonNull View view) {
        // Only tvSel (go home) is routed here. RESULT_OK makes Fragment4 switch the home page; the
        // back button finishes without it.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initData() {
        mDownloadTabAdapter = new TabAdapter();
        mDataBinding.rvType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvType.setAdapter(mDownloadTabAdapter);
        mDownloadTabAdapter.setOnItemClickListener(this);

        mDir = SPUtil.getString(mContext, "downloadPath", "");
        File file = new File(mDir);
        // one tab per sub folder of the download directory
        if (file.exists())
            for (File listFile : file.listFiles()) {
                if (listFile.isDirectory()) {
                    mDownloadTabAdapter.addData(listFile.getName());
                }
            }
        // "All" is inserted at index 0 after the folder names, so positions 1 to n map to folders
        // in listing order. With no folders there are no tabs at all.
        if (mDownloadTabAdapter.getData().size() > 0) {
            mDownloadTabAdapter.addData(0, getString(R.string.all));
        }
        mImageAdapter = new FavImageAdapter();
        mDataBinding.rvImage.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvImage.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemClickListener(this);
        loadAllImage();
    }

    private void loadAllImage() {
        File file = new File(mDir);
        // Without a tab, meaning no sub folder, nothing is loaded. Only directories are walked,
        // one level deep, so loose files in mDir are left out. For example, folders with 2 and 3
        // entries give 5 paths and a title ending "(5)".
        if (mDownloadTabAdapter.getData().size() > 0 && file.exists()) {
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
            mImageAdapter.setList(list);
            // The title and empty view change only when something was found. An empty result
            // instead hides the tab row and leaves the title as laid out.
            if (list.size() > 0) {
                mDataBinding.llNone.setVisibility(View.GONE);
                mDataBinding.tvTitle.setText(String.format("%s(%d)", getString(R.string.my_download), list.size()));
            } else {
                mDataBinding.rvType.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mDownloadTabAdapter) {
            // The new selection is stored before the full redraw, so each tab row can render its
            // selected state from selectedPosition.
            mDownloadTabAdapter.selectedPosition = position;
            mDownloadTabAdapter.notifyDataSetChanged();
            if (position == 0) {
                loadAllImage();
            } else {
                // Position maps straight to a folder name because "all" holds index 0. Every entry
                // of that one folder is listed. The title count follows the folder, while llNone
                // is left unchanged.
                File[] files = new File(mDir + "/" + mDownloadTabAdapter.getItem(position)).listFiles();
                List<String> list = new ArrayList<>();
                for (File file : files) {
                    list.add(file.getPath());
                }
                mDataBinding.tvTitle.setText(String.format("%s(%d)", getString(R.string.my_download), list.size()));
                mImageAdapter.setList(list);
            }
        } else {
            // Grid items are file paths, handed to openDoc to open outside the app.
            IntentUtil.openDoc(mContext, mImageAdapter.getItem(position));
        }
    }
}
