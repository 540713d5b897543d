package app.download;

import android.content.Context;

import d.t.d0;

import e.g.a.e_2;

public class DownloadManager {

    /**
     * This is static, so the global setup below runs once per process, on the first instance.
     * Later instances skip it.
     */
    public static boolean configured = false;
    public Context context;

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
        if (!configured) {
            e_2.a build = new e_2.a(d0.n());
            build.e_4 = new e.g.a.g.k.b();
            e_2.a(build.a());
            configured = true;
        }
    }

    public interface Callback {
    }

}
