// Stand-in for the stark framework's intent helper (not served anywhere): opens a file with a
// viewer for its MIME type.
package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public class IntentUtil {
    public static void openDoc(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String mimeType = MimeUtils.guessMimeTypeFromExtension(FileUtils.getFileExtension(path));
        intent.setDataAndType(UriUtils.file2Uri(new File(path)), mimeType == null ? "*/*" : mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
