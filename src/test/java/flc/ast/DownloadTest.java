/*
 * Robolectric tests of saving an image and of the downloads screens. A test ContentProvider
 * registered under the media authority plays the MediaStore: it turns each Downloads insert into a
 * file under external storage and reports that file back through query and openFile. The download
 * helper sets up permissions, storage and that provider, then clicks download on the image detail
 * screen. Tests wait for the saved path in preferences or for the failure toast. The last tests
 * build a download folder by hand and check the downloads screen and the count shown on the Mine
 * tab.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.RadioButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import flc.ast.fragment1.ImageDetailActivity;
import flc.ast.fragment4.DownloadActivity;
import stark.common.basic.utils.SPUtil;
import syroria.xfer.zsgw.R;

public class DownloadTest extends AppTestBase {

    /** The host's MediaStore: a Downloads entry is a file under external storage at its relative path. */
    public static class MediaStoreHost extends ContentProvider {
        /**
         * The position in this list is the entry's id minus one. Entries are only ever added, so
         * each id stays valid.
         */
        private final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The entry becomes a file named by _display_name in the relative_path folder under
            // external storage, and the folders are created on insert.
            File dir = new File(Environment.getExternalStorageDirectory(), values.getAsString("relative_path"));
            dir.mkdirs();
            files.add(new File(dir, values.getAsString("_display_name")));
            // Ids start at 1: the first insert returns id 1, and file(uri) maps that back to
            // files.get(0).
            return ContentUris.withAppendedId(uri, files.size());
        }

        File file(Uri uri) {
            // An id that was never inserted throws IndexOutOfBoundsException instead of returning
            // null.
            return files.get((int) ContentUris.parseId(uri) - 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // MODE_CREATE is added to any mode, so the first write creates the file the insert
            // only named.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            File f = file(uri);
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "_display_name", "_size"});
            // _data gives the entry's real path, which the app can resolve to a file on disk.
            cursor.addRow(new Object[]{f.getPath(), f.getName(), f.length()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every entry reports image/jpeg, whatever bytes it holds.
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Delete and update change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A MediaStore that names no file for its entries and lets none be read back. */
    public static class SealedMediaStore extends MediaStoreHost {
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Opening for write still works, so the bytes can be saved, but reading them back
            // fails.
            if ("r".equals(mode)) throw new java.io.FileNotFoundException(uri.toString());
            return super.openFile(uri, mode);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has no _data column, so the saved entry cannot be resolved to a file
            // path.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name", "_size"});
            cursor.addRow(new Object[]{file(uri).getName(), file(uri).length()});
            return cursor;
        }
    }

    static ImageDetailActivity download(String url, Class<? extends ContentProvider> mediaStore) {
        // Granting the media read permissions beforehand keeps the download from stopping at a
        // permission prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registering under the media authority puts the given class where the app's MediaStore
        // calls will find it.
        Robolectric.setupContentProvider(mediaStore, "media");
        // Gives the external storage directory disk stats of 1024 blocks in total, free and
        // available, so space queries there get an answer.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1024, 1024, 1024);
        Intent intent = new Intent().putExtra("path", url).putExtra("title", "Sky");
        ImageDetailActivity activity = Robolectric.buildActivity(ImageDetailActivity.class, intent).setup().get();
        // The download starts from this click, so the helper returns as soon as the work has
        // begun, and callers must wait for the result.
        activity.findViewById(R.id.ivDownload).performClick();
        return activity;
    }

    @Test
    public void downloadSavesTheImageAndItsFolder() throws Exception {
        ImageDetailActivity activity = download(base + "/img/sky1.png", MediaStoreHost.class);
        // downloadPath is written only after a successful save, so its appearance marks
        // completion.
        assertTrue(idleUntil(() -> SPUtil.getString(activity, "downloadPath", null) != null));
        File dir = new File(SPUtil.getString(activity, "downloadPath", null));
        File[] saved = new File(dir, "Sky").listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        assertTrue(latestToast().endsWith(saved[0].getPath()));
        // Images go to Download under the package name, in a subfolder named after the title
        // extra; here that is Sky.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Download/syroria.xfer.zsgw"), dir);
        // the bytes are the server's PNG
        byte[] bytes = Files.readAllBytes(saved[0].toPath());
        // Byte 1 of a PNG signature is 'P', so the file holds the PNG as served even though its
        // name ends in .jpg.
        assertEquals('P', bytes[1]);
    }

    @Test
    public void missingImageEndsInTheFailureToast() {
        // The server has no such image, so the request fails before any bytes are written.
        download(base + "/img/missing.png", MediaStoreHost.class);
        // the failure toast of DownloadListener, and the "downloading" dialog gone
        assertTrue(idleUntil(() -> "\u4e0b\u8f7d\u5931\u8d25".equals(latestToast())));
        // The progress dialog shown during the download must be closed again on failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        File sky = new File(Environment.getExternalStorageDirectory(), "Download/syroria.xfer.zsgw/Sky");
        File[] saved = sky.listFiles();
        // the MediaStore entry stays empty
        assertTrue(saved == null || saved.length == 0 || saved[0].length() == 0);
        // Nothing is stored on failure, so downloadPath stays unset.
        assertEquals(null, SPUtil.getString(RuntimeEnvironment.getApplication(), "downloadPath", null));
    }

    @Test
    public void savedEntryThatNamesNoFileEndsInTheFailureToast() {
        // The bytes are written, but without _data the entry cannot be turned into a file, and
        // that leads to the same failure toast.
        ImageDetailActivity activity = download(base + "/img/sky1.png", SealedMediaStore.class);
        assertTrue(idleUntil(() -> "\u4e0b\u8f7d\u5931\u8d25".equals(latestToast())));
        assertEquals(null, SPUtil.getString(activity, "downloadPath", null));
    }

    /** Three downloaded files in two title folders, as the download leaves them. */
    static File downloads() throws Exception {
        // The files are put under the app's own external files folder and downloadPath points
        // there, so the downloads screen reads this folder and not the public one.
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Download");
        for (String path : new String[]{"Sky/1.jpg", "Sky/2.jpg", "Sea/3.jpg"}) {
            File f = new File(dir, path);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), new byte[]{1});
        }
        SPUtil.putString(RuntimeEnvironment.getApplication(), "downloadPath", dir.getPath());
        return dir;
    }

    @Test
    public void downloadsScreenTabsFilterAndOpen() throws Exception {
        // With no downloadPath set, the screen shows the empty view and no tabs.
        DownloadActivity empty = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.llNone).getVisibility());
        assertEquals(0, empty.mDownloadTabAdapter.getData().size());
        // In the empty state tvSel finishes with RESULT_OK, which the Mine tab uses to go back
        // home.
        empty.findViewById(R.id.tvSel).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(empty).getResultCode());
        assertTrue(empty.isFinishing());

        downloads();
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The title counts all files in every subfolder: two in Sky and one in Sea make 3.
        assertEquals("My downloads(3)", FavouritesTest.text(root, R.id.tvTitle));
        assertEquals(View.GONE, root.findViewById(R.id.llNone).getVisibility());
        List<String> tabs = activity.mDownloadTabAdapter.getData();
        assertEquals("All", tabs.get(0));
        // Tab 0 is always All, and the folder tabs follow in the order the folder listing gives
        // them, so they are compared as a set.
        assertEquals(new HashSet<>(Arrays.asList("Sky", "Sea")), new HashSet<>(tabs.subList(1, 3)));

        // Looking up the tab by name keeps the test independent of the folder order, and choosing
        // Sea narrows the list and the title count to its one file.
        BrowseTest.row(root, R.id.rvType, tabs.indexOf("Sea")).performClick();
        assertEquals("My downloads(1)", FavouritesTest.text(root, R.id.tvTitle));
        assertEquals(1, activity.mImageAdapter.getData().size());
        BrowseTest.row(root, R.id.rvImage, 0).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        // A row opens the file in an outside viewer through ACTION_VIEW with the jpeg type,
        // instead of inside the app.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/jpeg", view.getType());
        assertTrue(view.getData().getPath().endsWith("Sea/3.jpg"));

        // Tab 0 lists the files of every folder again.
        BrowseTest.row(root, R.id.rvType, 0).performClick();
        assertEquals(3, activity.mImageAdapter.getData().size());
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mineCountsDownloadsAndGoesHomeFromThem() throws Exception {
        File dir = downloads();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Fragment2 and Fragment3 are never added, so Fragment4 is the second fragment in the
        // manager, index 1.
        activity.setSwitchFg(3, 0);
        View mine = activity.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals("3", FavouritesTest.text(mine, R.id.tvDownloadSize));
        // A fourth file added while the tab is shown is not counted until the tab is hidden and
        // shown again.
        Files.write(new File(dir, "Sea/4.jpg").toPath(), new byte[]{1});
        activity.setSwitchFg(0, 3);
        activity.setSwitchFg(3, 0); // shown again: the count follows
        assertEquals("4", FavouritesTest.text(mine, R.id.tvDownloadSize));

        mine.findViewById(R.id.llDownload).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), started.getComponent().getClassName());
        // A RESULT_OK result from the downloads screen makes the Mine tab switch back to tab 0,
        // which checks rb1.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0).isVisible());
        assertTrue(((RadioButton) activity.findViewById(R.id.rb1)).isChecked());
    }
}
