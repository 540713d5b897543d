// Stand-in for the stark framework's MIME helper (not served anywhere): hands on to MimeTypeMap.
package stark.common.basic.utils;

import android.webkit.MimeTypeMap;

public class MimeUtils {
    public static String guessMimeTypeFromExtension(String extension) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
