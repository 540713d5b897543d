// Stand-in for the stark "more" module's preferences (not served anywhere): the personal
// recommendation flag, and whether its setting is shown (kept as "show_personal_recommend",
// on unless stored off).
package com.stark.more;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class MorePrefUtil {
    static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("stk_more", Context.MODE_PRIVATE);
    }

    public static boolean showPersonalRecommend() {
        return prefs().getBoolean("show_personal_recommend", true);
    }
}
