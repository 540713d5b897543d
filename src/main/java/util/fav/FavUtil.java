package util.fav;

import android.content.Context;

import java.util.ArrayList;

import stark.common.basic.utils.SPUtil;

/**
 * The favourite image urls, kept as the "fav" string list in SPUtil.
 */
public class FavUtil {

    /**
     * Adds the url to the favourites when it is absent, and takes it out when it is present.
     */
    public static void toggleFav(Context context, String url) {
        ArrayList<String> favList = SPUtil.getStringList(context, "fav");
        if (favList == null) {
            favList = new ArrayList<>();
        }
        if (!favList.remove(url)) {
            favList.add(url);
        }
        SPUtil.putStringList(context, "fav", favList);
    }

    public static void removeFav(Context context, String url) {
        ArrayList<String> favList = SPUtil.getStringList(context, "fav");
        if (favList != null && favList.remove(url)) {
            SPUtil.putStringList(context, "fav", favList);
        }
    }
}
