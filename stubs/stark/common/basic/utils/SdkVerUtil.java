// Stand-in for the stark framework's SDK version helper (not served anywhere).
package stark.common.basic.utils;

import android.os.Build;

public class SdkVerUtil {
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
