// Stand-in for the stark "more" module's UI helper (not served anywhere): the personal
// recommendation flag, on until switched off, kept in MorePrefUtil's preferences.
package com.stark.more;

public class MoreUiUtil {
    public static boolean isPersonalRecommendOpened() {
        return MorePrefUtil.prefs().getBoolean("personal_recommend", true);
    }

    public static void setPersonalRecommendOpened(boolean opened) {
        MorePrefUtil.prefs().edit().putBoolean("personal_recommend", opened).apply();
    }
}
