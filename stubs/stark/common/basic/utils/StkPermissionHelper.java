// Stand-in for the stark framework's permission helper (not served anywhere): hands on to
// utilcode's PermissionUtils; "stark.permission.ACCESS_IMAGE_VIDEO" stands for the media or
// storage permissions of the running SDK.
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private final List<String> mPermissions = new ArrayList<>();
    private ACallback mCallback;

    public static StkPermissionHelper permission(String... permissions) {
        StkPermissionHelper helper = new StkPermissionHelper();
        for (String permission : permissions) {
            if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
                helper.mPermissions.add(permission);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                helper.mPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                helper.mPermissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                helper.mPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                helper.mPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        return helper;
    }

    /** The reason shown to the user; the system dialog of this stand-in shows none. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        PermissionUtils.permission(mPermissions.toArray(new String[0]))
                .callback(new PermissionUtils.SingleCallback() {
                    @Override
                    public void callback(boolean isAllGranted, List<String> granted,
                            List<String> deniedForever, List<String> denied) {
                        if (isAllGranted) mCallback.onGranted();
                        else mCallback.onDenied(!deniedForever.isEmpty());
                    }
                }).request();
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public abstract void onDenied(boolean hasNeverAsk);
    }
}
