/*
 * Turns OkDownload task events into user feedback: a progress dialog on start, and on end the
 * dialog is dismissed and a toast reports either the saved file's path or a failure. When no
 * target uri is given, one is derived from the task's file, and that file is handed to the media
 * scanner. The uri is then resolved back to a file, copying its content into the cache when no
 * file backs it. Every use of the callback casts it to ImageDetailActivity.DownloadCallback, so
 * any other Callback type fails with a ClassCastException.
 */
package app.download;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.stark.downloader.FailCause;

import flc.ast.fragment1.ImageDetailActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import stark.common.basic.utils.SPUtil;

public class DownloadListener extends DownloadListener1 {
    public final DownloadManager manager;
    public final DownloadManager.Callback callback;
    /**
     * Destination uri given by the caller; when null, taskEnd derives one from the task's own
     * file.
     */
    public final Uri uri;

    @Override
    public void taskStart(DownloadTask task, Listener1Assist.Listener1Model model) {
        // Both dialog calls are skipped when no callback was given, and so is every result toast
        // in taskEnd.
        if (callback != null) {
            ((ImageDetailActivity.DownloadCallback) callback).activity.showDialog("\u6b63\u5728\u4e0b\u8f7d");
        }
    }

    /**
     * Connection, progress and retry events are ignored; only start and end reach the user.
     */
    @Override
    public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {
    }

    @Override
    public void progress(DownloadTask task, long currentOffset, long totalLength) {
    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, Listener1Assist.Listener1Model model) {
        Log.i("c", "taskEnd : cause = " + cause.toString() + ", realCause = " + (realCause != null ? realCause.getMessage() : "null"));

        if (callback != null) {
            ((ImageDetailActivity.DownloadCallback) callback).activity.dismissDialog();
            if (cause == EndCause.COMPLETED) {
                Uri publicUri = uri;
                if (publicUri == null) {
                    try {
                        File destFile = task.getFile();
                        publicUri = UriUtils.file2Uri(destFile);
                        if (destFile != null) {
                            String path = destFile.getAbsolutePath();
                            // Asks the media scanner to index the new file so gallery-style apps
                            // can list it; no scan callback is registered.
                            MediaScannerConnection.scanFile(manager.context, new String[]{path}, null, null);
                        }
                    } catch (Exception e) {
                        // A failure here is only printed; publicUri keeps whatever was assigned
                        // before it, and a null value leads to the failure toast in the else
                        // branch below.
                        e.printStackTrace();
                    }
                }

                if (publicUri != null) {
                    ImageDetailActivity.DownloadCallback activityCallback = (ImageDetailActivity.DownloadCallback) callback;
                    File file = UriUtils.uri2File(publicUri);
                    if (file == null) {
                        // No file behind the uri: copy its content into the cache directory
                        Log.d("UriUtils", "copyUri2Cache() called");
                        InputStream is = null;
                        try {
                            is = Utils.getApp().getContentResolver().openInputStream(publicUri);
                            File cacheFile = new File(Utils.getApp().getCacheDir(), "" + System.currentTimeMillis());
                            FileIOUtils.writeFileFromIS(cacheFile.getAbsolutePath(), is);
                            file = cacheFile;
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } finally {
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // Still null only when the uri had no file of its own and opening its content
                    // threw FileNotFoundException.
                    if (file == null) {
                        ToastUtils.showShort("\u4e0b\u8f7d\u5931\u8d25");
                        return;
                    }
                    // The success toast appends the file's path to a fixed message.
                    ToastUtils.showShort("\u5df2\u4e0b\u8f7d\u81f3\u624b\u673a" + file.getPath());
                    // Stores the grandparent directory of the saved file under downloadPath; for
                    // /sdcard/Pictures/App/a.jpg that is /sdcard/Pictures.
                    SPUtil.putString(activityCallback.activity.mContext, "downloadPath",
                            file.getParentFile().getParentFile().getPath());
                } else {
                    ToastUtils.showShort("\u4e0b\u8f7d\u5931\u8d25");
                }
            } else {
                FailCause failCause = FailCause.FAIL;
                // A cancelled task is mapped to CANCELED. Both outcomes show the same message.
                if (cause == EndCause.CANCELED) {
                    failCause = FailCause.CANCELED;
                }
                ToastUtils.showShort("\u4e0b\u8f7d\u5931\u8d25");
            }
        }
    }

    /**
     * Keeps the manager, callback and target uri for the callbacks; callback may be null, which
     * makes the listener show nothing.
     */
    public DownloadListener(DownloadManager manager, DownloadManager.Callback callback, Uri uri) {
        this.manager = manager;
        this.callback = callback;
        this.uri = uri;
    }

    @Override
    public void retry(DownloadTask task, ResumeFailedCause cause) {

    }
}
