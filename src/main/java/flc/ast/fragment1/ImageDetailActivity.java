/*
 * Shows one image full screen with favourite, preview and download actions. open puts the image
 * URL and a title in the Intent. initData loads the URL with Glide and checks the stored "fav"
 * list to set isCollection and the star icon. onClickCallback toggles the favourite, swaps the
 * preview views, or asks for a media permission and then runs download2Public. download2Public
 * picks a target, either a MediaStore entry or a directory path, and queues an okdownload task
 * with a DownloadListener.
 */
package flc.ast.fragment1;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.liulishuo.okdownload.DownloadTask;
import com.stark.downloader.FailCause;

import util.fav.FavUtil;

import app.download.DownloadListener;
import app.download.DownloadManager;
import app.ui.binding.ImageDetailBaseBinding;

import flc.ast.BaseAc;

import java.io.File;
import java.util.ArrayList;

import syroria.xfer.zsgw.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.SdkVerUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ImageDetailActivity extends BaseAc<ImageDetailBaseBinding> implements View.OnClickListener {
    /**
     * Set from the stored list once in initData; after that it is only flipped locally on each
     * favourite tap.
     */
    public boolean isCollection;
    /**
     * Holds the title extra and becomes the name of the download subfolder.
     */
    public String mType = "";
    public String mPath;

    /**
     * The instance built here is the callback that download2Public hands to DownloadListener.
     */
    public DownloadManager.Callback mCallback = new DownloadCallback(this);

    /** Hands the download's progress and result back to this screen. */
    public static class DownloadCallback implements DownloadManager.Callback {
        public final ImageDetailActivity activity;

        DownloadCallback(ImageDetailActivity activity) {
            this.activity = activity;
        }
    }

    public static void open(Context pContext, String url, String title) {
        Intent intent = new Intent(pContext, ImageDetailActivity.class);
        intent.putExtra("path", url);
        intent.putExtra("title", title);
        pContext.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_image_detail;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        mDataBinding.backImage.setOnClickListener(v -> finish());
        mDataBinding.previewImage.setOnClickListener(this);
        mDataBinding.preview2Image.setOnClickListener(this);
        mDataBinding.downloadImage.setOnClickListener(this);
        mDataBinding.favImage.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mType = getIntent().getStringExtra("title");
        mPath = getIntent().getStringExtra("path");
        Glide.with(mContext).load(mPath).into(mDataBinding.image);
        ArrayList<String> favList = SPUtil.getStringList(mContext, "fav");
        // A missing "fav" list counts as not favourited; the null check keeps contains from
        // running on null.
        isCollection = favList != null && favList.contains(mPath);
        mDataBinding.favImage.setImageResource(isCollection ? R.drawable.shoucang2 : R.drawable.shoucang1);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDownload:
                // The download starts only from onGranted. A denial does nothing.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.download_permission_content))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onDenied(boolean hasNeverAsk) {

                            }

                            @Override
                            public void onGranted() {
                                download2Public();
                            }
                        }).request();
                break;
            case R.id.ivFav:
                FavUtil.toggleFav(mContext, mPath);
                // The flag is flipped rather than read back from the store, and the icon follows
                // the flag.
                isCollection = !isCollection;
                mDataBinding.favImage.setImageResource(isCollection ? R.drawable.shoucang2 : R.drawable.shoucang1);
                break;
            case R.id.ivPreview:
                // The two preview taps undo each other: one hides previewImage and shows
                // previewLayout, and the other reverses that.
                mDataBinding.previewImage.setVisibility(View.GONE);
                mDataBinding.previewLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.ivPreview2:
                mDataBinding.previewImage.setVisibility(View.VISIBLE);
                mDataBinding.previewLayout.setVisibility(View.GONE);
                break;
        }
    }

    private void download2Public() {
        DownloadManager manager = new DownloadManager(this);
        manager.url = mPath;
        manager.dirName = mType;
        manager.savePublic = true;
        // Built from the current time in milliseconds plus .jpg, so the name is never empty and
        // the Android Q check below does not throw.
        manager.fileName = System.currentTimeMillis() + ".jpg";
        DownloadManager.Callback callback = mCallback;
        // Read once for the path choice below. The guard further down calls it again.
        boolean sdcardEnabled = SDCardUtils.isSDCardEnableByEnvironment();
        // With no SD card and allowInternal off, nothing is downloaded. When a callback is set,
        // the user only sees a toast.
        if (!sdcardEnabled && !manager.allowInternal) {
            if (callback != null) {
                FailCause cause = FailCause.NO_SDCARD;
                ToastUtils.showShort("下载失败");
            }
        } else {
            if (SDCardUtils.isSDCardEnableByEnvironment() && SdkVerUtil.isAndroidQ() && manager.savePublic && TextUtils.isEmpty(manager.fileName)) {
                throw new RuntimeException("You have to call fileName(String fileName) method  to provide a fileName when you want to save it in the public storage.");
            }
            Uri uri = null;
            String dirPath = null;
            // The target is chosen in this order. SD card, public and Android Q gives a MediaStore
            // uri. SD card and public before Q gives the public Downloads folder. SD card but not
            // public gives the app's external files. No SD card gives internal files.
            if (sdcardEnabled) {
                if (manager.savePublic) {
                    if (SdkVerUtil.isAndroidQ()) {
                        // Android Q and later: register the file in the public Download collection
                        String fileName = manager.fileName;
                        ContentValues values = new ContentValues();
                        values.put("_display_name", fileName);
                        String mimeType = MimeUtils.guessMimeTypeFromExtension(FileUtils.getFileExtension(fileName));
                        if (mimeType != null) {
                            values.put("mime_type", mimeType);
                        }
                        // Places the entry under Downloads, then the package name, then the title
                        // folder.
                        values.put("relative_path", Environment.DIRECTORY_DOWNLOADS + File.separator
                                + manager.context.getPackageName() + File.separator + manager.dirName);
                        uri = manager.context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                        // If the insert returns null, the file falls back to the app's external
                        // Download folder. dirPath is then set and the path-based builder is used.
                        if (uri == null) {
                            dirPath = manager.context.getExternalFilesDir(null).getAbsolutePath() + File.separator
                                    + "Download" + File.separator + manager.dirName;
                        }
                    } else {
                        dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                                + File.separator + manager.context.getPackageName() + File.separator + manager.dirName;
                    }
                } else {
                    dirPath = manager.context.getExternalFilesDir(null).getAbsolutePath() + File.separator
                            + "Download" + File.separator + manager.dirName;
                }
            } else {
                dirPath = manager.context.getFilesDir().getAbsolutePath() + File.separator
                        + "Download" + File.separator + manager.dirName;
            }
            DownloadTask.Builder builder;
            // With a uri the task writes into the MediaStore entry; without one it writes fileName
            // inside dirPath.
            if (uri != null) {
                builder = new DownloadTask.Builder(manager.url, uri);
            } else {
                builder = new DownloadTask.Builder(manager.url, dirPath, manager.fileName);
            }
            builder.setWifiRequired(manager.wifiOnly);
            // Each download uses a single connection, and wifiOnly from the manager decides
            // whether Wi-Fi is required.
            builder.setConnectionCount(1);
            // The uri, which may be null, also goes to DownloadListener along with the manager and
            // the callback.
            builder.build().enqueue(new DownloadListener(manager, callback, uri));
        }
    }
}
