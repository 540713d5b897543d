// Stand-in for the stark framework's web page screen (not served anywhere): a WebView on the
// feedback page or on the privacy page in the app's assets.
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class BaseWebviewActivity extends Activity {
    public static final String EXTRA_URL = "url";
    public static final String FEEDBACK_URL = "https://feedback.example/";
    public static final String PRIVACY_URL = "file:///android_asset/privacy.html";

    public static void openFeedback(Context context) {
        open(context, FEEDBACK_URL);
    }

    public static void openAssetPrivacy(Context context) {
        open(context, PRIVACY_URL);
    }

    private static void open(Context context, String url) {
        context.startActivity(new Intent(context, BaseWebviewActivity.class).putExtra(EXTRA_URL, url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
