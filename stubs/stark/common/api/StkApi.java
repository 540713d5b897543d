// Stand-in for the stark framework's resource api client (not served anywhere): a GET request to
// the url with the paging parameters, its JSON answer read into the beans, and the callback run on
// the main thread. The system property "stk.api.host" (such as http://127.0.0.1:8089) takes the
// place of the url's scheme and host, so that the stand-in server of this machine answers.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lib.api.callback.CommonCallback;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

public class StkApi {
    public static final String HOST_PROPERTY = "stk.api.host";

    private interface Parser {
        Object parse(JSONArray array) throws JSONException;
    }

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, String> params, CommonCallback callback) {
        request(url, params, callback, StkApi::parseTags);
    }

    public static void getChildTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, CommonCallback callback) {
        request(url, params, callback, array -> {
            List<StkChildResourceBean> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                StkChildResourceBean bean = new StkChildResourceBean();
                bean.setHashid(obj.getString("hashid"));
                bean.setName(obj.getString("name"));
                bean.setResource(parseResources(obj.getJSONArray("resource")));
                list.add(bean);
            }
            return list;
        });
    }

    public static void getTagResourceList(String url, Map<String, String> params, CommonCallback callback) {
        request(url, params, callback, StkApi::parseResources);
    }

    private static List<StkTagBean> parseTags(JSONArray array) throws JSONException {
        List<StkTagBean> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.getJSONObject(i);
            StkTagBean bean = new StkTagBean();
            bean.setHashid(obj.getString("hashid"));
            bean.setName(obj.getString("name"));
            bean.setUrl(obj.getString("url"));
            list.add(bean);
        }
        return list;
    }

    private static List<StkResourceBean> parseResources(JSONArray array) throws JSONException {
        List<StkResourceBean> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.getJSONObject(i);
            StkResourceBean bean = new StkResourceBean();
            bean.setRead_url(obj.getString("read_url"));
            bean.setTag_name(obj.getString("tag_name"));
            list.add(bean);
        }
        return list;
    }

    private static void request(String url, Map<String, String> params, CommonCallback callback, Parser parser) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean success = false;
            String msg;
            Object data = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(withQuery(url, params)).openConnection();
                conn.setConnectTimeout(10_000);
                conn.setReadTimeout(10_000);
                int code = conn.getResponseCode();
                String body = read(code < 400 ? conn.getInputStream() : conn.getErrorStream());
                if (code == HttpURLConnection.HTTP_OK) {
                    data = parser.parse(new JSONArray(body));
                    success = true;
                    msg = "";
                } else {
                    msg = body.isEmpty() ? "HTTP " + code : body;
                }
            } catch (IOException | JSONException e) {
                msg = String.valueOf(e.getMessage());
            }
            boolean ok = success;
            String message = msg;
            Object result = data;
            main.post(() -> callback.onResult(ok, message, result));
        }).start();
    }

    private static String withQuery(String url, Map<String, String> params) throws IOException {
        String host = System.getProperty(HOST_PROPERTY);
        if (host != null && !host.isEmpty()) url = url.replaceFirst("^https?://[^/]+", host);
        StringBuilder sb = new StringBuilder(url);
        char sep = url.contains("?") ? '&' : '?';
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            sep = '&';
        }
        return sb.toString();
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "";
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
