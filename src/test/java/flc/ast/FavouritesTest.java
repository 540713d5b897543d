/*
 * Robolectric tests of favouriting, where the shared state is the string list stored under "fav"
 * through SPUtil: each test either seeds it before building an activity or changes it by tapping a
 * heart, then reads it back. The heart on the detail screen and on the home grid adds or removes
 * one url and swaps the icon between shoucang1 (not a favourite) and shoucang2 (a favourite),
 * which iconOf reads back. The favourites tab is checked for its counted title, its empty
 * placeholder, opening the detail screen and rereading the list when shown again; the mine tab for
 * its count and its link to favourites.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import flc.ast.fragment1.Fragment1;
import flc.ast.fragment1.ImageDetailActivity;
import flc.ast.fragment3.Fragment3;
import stark.common.basic.utils.SPUtil;
import syroria.xfer.zsgw.R;
import util.fav.FavUtil;

public class FavouritesTest extends AppTestBase {

    /**
     * Gives the resource id that the ImageView's current drawable was created from, as
     * Robolectric's shadow records it, so icons can be compared with R.drawable ids.
     */
    static int iconOf(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void imageDetailHeartTogglesTheFavourite() {
        // Built from base so that the stored url has the same form as the image urls the home grid
        // receives.
        String url = base + "/img/sky1.png";
        Intent intent = new Intent().putExtra("path", url).putExtra("title", "Sky");
        ImageDetailActivity activity = Robolectric.buildActivity(ImageDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // Before any tap the url is not in the list, so the icon is shoucang1.
        assertEquals(R.drawable.shoucang1, iconOf(root, R.id.ivFav));
        activity.findViewById(R.id.ivFav).performClick();
        // The first tap stores exactly this one url.
        assertEquals(Collections.singletonList(url), SPUtil.getStringList(activity, "fav"));
        assertEquals(R.drawable.shoucang2, iconOf(root, R.id.ivFav));
        // a second tap takes it out again
        activity.findViewById(R.id.ivFav).performClick();
        // The second tap leaves an empty list rather than dropping the key, since an empty list is
        // what is asserted.
        assertEquals(Collections.emptyList(), SPUtil.getStringList(activity, "fav"));
        assertEquals(R.drawable.shoucang1, iconOf(root, R.id.ivFav));
    }

    @Test
    public void homeGridHeartMarksTheImage() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment1 home = (Fragment1) activity.getSupportFragmentManager().getFragments().get(0);
        // The grid loads asynchronously; asserting idleUntil's result makes the test fail if the
        // 13 images never arrive.
        assertTrue(idleUntil(() -> home.mImageAdapter.getData().size() == 13));
        // Taps the heart inside the second row of the image grid.
        BrowseTest.row(home.getView(), R.id.rvImage, 1).findViewById(R.id.ivFav).performClick();
        // The condition is already true, so this call is made for its idling, not its result,
        // before the preferences are read.
        idleUntil(() -> true);
        // Row 1 holds sky2.png, so the grid keeps the served order (sky1 is row 0).
        assertEquals(Collections.singletonList(base + "/img/sky2.png"), SPUtil.getStringList(activity, "fav"));
        // Rows are looked up again after the tap, because the adapter may have rebound the row
        // views.
        assertEquals(R.drawable.shoucang2, iconOf(BrowseTest.row(home.getView(), R.id.rvImage, 1), R.id.ivFav));
        // Only the tapped row is marked; its neighbour keeps the unmarked icon.
        assertEquals(R.drawable.shoucang1, iconOf(BrowseTest.row(home.getView(), R.id.rvImage, 0), R.id.ivFav));
    }

    @Test
    public void favouritesListRemovesAndCounts() {
        // Seeded through the application context before HomeActivity exists, so the favourites tab
        // reads both entries on its first show.
        SPUtil.putStringList(RuntimeEnvironment.getApplication(), "fav", Arrays.asList("a.png", "b.png"));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.rb3).performClick();
        // Fragments are added in the order they are first shown, so after Home (index 0) the
        // favourites tab is index 1.
        Fragment3 favourites = (Fragment3) activity.getSupportFragmentManager().getFragments().get(1);
        View root = favourites.getView();
        // The title carries the count of stored favourites in brackets.
        assertEquals("Favourites(2)", text(root, R.id.tvTitle));
        // With entries present, the empty placeholder is hidden.
        assertEquals(View.GONE, root.findViewById(R.id.llNone).getVisibility());

        // Opening a row passes its stored path and a plain "Favourites" title, without the count.
        BrowseTest.row(root, R.id.rv, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("b.png", intent.getStringExtra("path"));
        assertEquals("Favourites", intent.getStringExtra("title"));

        // Removing row 0 (a.png) drops the count from 2 to 1 and leaves b.png, which then moves up
        // to row 0.
        BrowseTest.row(root, R.id.rv, 0).findViewById(R.id.ivFav).performClick();
        assertEquals("Favourites(1)", text(root, R.id.tvTitle));
        assertEquals(Collections.singletonList("b.png"), SPUtil.getStringList(activity, "fav"));
        // The second removal empties the list, so the title reads 0 and the placeholder appears.
        BrowseTest.row(root, R.id.rv, 0).findViewById(R.id.ivFav).performClick();
        assertEquals("Favourites(0)", text(root, R.id.tvTitle));
        assertEquals(View.VISIBLE, root.findViewById(R.id.llNone).getVisibility());

        // The placeholder's button switches back to the Home tab; the favourites fragment is
        // hidden, not removed.
        root.findViewById(R.id.tvSel).performClick();
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0).isVisible());
        assertTrue(favourites.isHidden());
        // emptied elsewhere (the detail screen's heart): shown again, the grid has no rows left
        SPUtil.putStringList(activity, "fav", Collections.singletonList("c.png"));
        // The first argument is the tab to show and the second the tab being left, counting 0
        // Home, 2 favourites, 3 mine; showing favourites rereads the list, giving one item.
        activity.setSwitchFg(2, 0);
        assertEquals(1, favourites.mFavImageAdapter.getData().size());
        FavUtil.toggleFav(activity, "c.png");
        // The adapter is checked only after a hide and a fresh show, the point at which the list
        // is read from the preferences again.
        activity.setSwitchFg(0, 2);
        activity.setSwitchFg(2, 0);
        assertEquals(0, favourites.mFavImageAdapter.getData().size());
    }

    @Test
    public void mineCountsFavouritesAndLinksToThem() {
        // Three entries are seeded before the activity is built, so the mine tab first shows "3".
        SPUtil.putStringList(RuntimeEnvironment.getApplication(), "fav", Arrays.asList("a.png", "b.png", "c.png"));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.setSwitchFg(3, 0);
        // Mine is the second fragment shown, so it sits at index 1.
        View mine = activity.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals("3", text(mine, R.id.tvFavSize));
        SPUtil.putStringList(activity, "fav", Collections.singletonList("a.png"));
        activity.setSwitchFg(0, 3);
        activity.setSwitchFg(3, 0); // shown again: the count follows
        assertEquals("1", text(mine, R.id.tvFavSize));

        // The favourites row on the mine tab switches tabs: rb3 becomes checked and Fragment3 is
        // added as the third fragment.
        mine.findViewById(R.id.llFav).performClick();
        assertTrue(((android.widget.RadioButton) activity.findViewById(R.id.rb3)).isChecked());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(2) instanceof Fragment3);
    }
}
