// Stand-in for the stark framework's preferences helper (not served anywhere): strings and string
// lists (kept as a JSON array) in the app's SharedPreferences.
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class SPUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("stk_sp", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** The stored list, or null when none was stored. */
    public static ArrayList<String> getStringList(Context context, String key) {
        String json = getString(context, key, null);
        if (json == null) return null;
        ArrayList<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) list.add(array.getString(i));
        } catch (JSONException e) {
            return null;
        }
        return list;
    }

    public static void putStringList(Context context, String key, List<String> list) {
        putString(context, key, new JSONArray(list).toString());
    }
}
