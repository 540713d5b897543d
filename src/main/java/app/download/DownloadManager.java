/*
 * Holds download settings and, on first construction, installs a process-wide OkDownload instance
 * built on the application context with a ProcessFileStrategy.
 */
package app.download;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.file.ProcessFileStrategy;

public class DownloadManager {

    public static boolean configured = false;
    public Context context;

    public String url;
    public String dirName;
    public boolean savePublic;
    public boolean allowInternal;

    /**
     * 目录
     */
    public String savePath;
    /**
     * 根域名
     */
    public String baseUrl;

    /**
     * 文件名
     */
    public String fileName;
    public boolean wifiOnly = false;
    public boolean debug = false;
    /**
     * 连接超时
     */
    public int connectTimeout = 1000;

    public DownloadManager(Context context) {
        this.context = context;
        // The static flag makes later managers skip setup, since OkDownload's singleton can only
        // be set once; the passed context is kept for callers such as the media scan in
        // DownloadListener.
        if (!configured) {
            OkDownload.Builder build = new OkDownload.Builder(Utils.getApp());
            build.processFileStrategy(new ProcessFileStrategy());
            OkDownload.setSingletonInstance(build.build());
            configured = true;
        }
    }

    public interface Callback {
    }

}
