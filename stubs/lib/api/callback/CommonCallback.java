// Stand-in for the stark framework's request callback (not served anywhere).
package lib.api.callback;

public interface CommonCallback {
    void onResult(boolean success, String msg, Object data);
}
