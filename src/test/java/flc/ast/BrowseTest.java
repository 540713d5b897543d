/*
 * Robolectric tests of the browsing screens against the local resource server. Each test builds an
 * activity, waits with idleUntil for the background requests to fill the adapters, then lays out
 * lists and clicks rows. It checks the started intents, the paging state and the adapter contents.
 * Failure cases stop the server partway through and check that the toast appears and the lists
 * already shown are kept.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;

import flc.ast.activity.ClassifyDetailActivity;
import flc.ast.fragment1.Fragment1;
import flc.ast.fragment1.ImageDetailActivity;
import flc.ast.fragment2.Fragment2;
import stark.common.basic.utils.SPUtil;
import syroria.xfer.zsgw.R;

public class BrowseTest extends AppTestBase {

    /**
     * RecyclerView creates no view holders until it is measured and laid out, so layout comes
     * first. The assertion names the missing position instead of failing with a
     * NullPointerException.
     */
    static View row(View root, int listId, int position) {
        RecyclerView rv = root.findViewById(listId);
        layout(rv);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    @Test
    public void homeTapsOpenTagGroupAndImage() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Index 0 is Fragment1 because initData adds tab 0 first, and only the tabs visited so far
        // are in this list.
        Fragment1 home = (Fragment1) activity.getSupportFragmentManager().getFragments().get(0);
        // The counts are the server's answers: six groups and three image tabs for the home
        // screen.
        assertTrue(idleUntil(() -> home.mClassifyAdapter.getData().size() == 6 && home.mTabImageAdapter.getData().size() == 3));
        View root = home.getView();

        // Position 1 is the second group, which the server names with hashId "sea" and title
        // "Sea".
        row(root, R.id.rvClassify, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassifyDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("sea", intent.getStringExtra("hashId"));
        assertEquals("Sea", intent.getStringExtra("title"));

        // Selecting the second image tab moves selectedPosition to 1 and replaces the image list
        // with that tab's four images.
        row(root, R.id.rvTab, 1).performClick();
        assertEquals(1, home.mTabImageAdapter.selectedPosition);
        assertEquals(4, home.mImageAdapter.getData().size());
        assertEquals(base + "/img/sea1.png", home.mImageAdapter.getItem(0).getRead_url());

        // Position 2 is the third image, so the path ends in sea3.png, and the title follows the
        // selected tab.
        row(root, R.id.rvImage, 2).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(base + "/img/sea3.png", intent.getStringExtra("path"));
        assertEquals("Sea", intent.getStringExtra("title"));

        // The sixth group row switches to the second tab instead of opening a detail screen, so
        // Fragment2 is added at list index 1 and Home is hidden.
        row(root, R.id.rvClassify, 5).performClick();
        assertTrue(activity.getSupportFragmentManager().getFragments().get(1).isVisible());
        assertTrue(home.isHidden());
    }

    @Test
    public void categoriesRowsOpenImageAndMore() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The click checks rb2, and the listener calls setSwitchFg(1, 0), which adds Fragment2 as
        // fragment index 1.
        activity.findViewById(R.id.rb2).performClick();
        Fragment2 categories = (Fragment2) activity.getSupportFragmentManager().getFragments().get(1);
        assertTrue(idleUntil(() -> categories.mAdapter.getData().size() == 2));
        // Each category row holds its own inner list under the same id R.id.rv, so searching from
        // the row finds the inner list and not the outer one.
        View city = row(categories.getView(), R.id.rv, 0);
        row(city, R.id.rv, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(base + "/img/city2.png", intent.getStringExtra("path"));
        assertEquals("City", intent.getStringExtra("title"));

        // The second category row is the flower group, and its more button opens the tag detail
        // with that hashId.
        row(categories.getView(), R.id.rv, 1).findViewById(R.id.ivMore).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassifyDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("flower", intent.getStringExtra("hashId"));
    }

    static ClassifyDetailActivity tagDetail(String hashId) {
        // Both extras are read by the detail screen, and the title is checked against tvTitle.
        Intent intent = new Intent().putExtra("hashId", hashId).putExtra("title", "Sky");
        return Robolectric.buildActivity(ClassifyDetailActivity.class, intent).setup().get();
    }

    @Test
    public void tagDetailPagesUntilAShortPage() {
        // The server gives sky ten images on page 1 and three on page 2; this test relies on those
        // sizes.
        ClassifyDetailActivity activity = tagDetail("sky");
        assertEquals("Sky", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(idleUntil(() -> activity.mAdapter.getData().size() == 10));
        // a full page leaves load-more on
        assertEquals(LoadMoreStatus.Complete, activity.mAdapter.getLoadMoreModule().getLoadMoreStatus());
        RecyclerView rv = activity.findViewById(R.id.rv);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the page is seen full
        // Scrolling to the last row triggers load-more, which asks for page 2. The three new rows
        // give 13 in all, so index 10 is the eleventh image, sky11.
        rv.scrollToPosition(activity.mAdapter.getItemCount() - 1);
        assertTrue(idleUntil(() -> activity.mAdapter.getData().size() == 13));
        assertEquals(2, activity.mPage);
        assertEquals(base + "/img/sky11.png", activity.mAdapter.getItem(10).getRead_url());
        // a short page ends it
        assertEquals(LoadMoreStatus.End, activity.mAdapter.getLoadMoreModule().getLoadMoreStatus());

        View root = activity.getWindow().getDecorView();
        // Each test starts with empty preferences, so the favourite toggle leaves a list holding
        // just the first image.
        row(root, R.id.rv, 0).findViewById(R.id.ivFav).performClick();
        assertEquals(Collections.singletonList(base + "/img/sky1.png"), SPUtil.getStringList(activity, "fav"));
        row(root, R.id.rv, 1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(base + "/img/sky2.png", detail.getStringExtra("path"));

        // The back button finishes the activity rather than navigating within it.
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedRequestToastsAndKeepsTheList() {
        // The server rejects the unknown hashId, and the test checks that its error text reaches
        // the toast while the list stays empty.
        ClassifyDetailActivity detail = tagDetail("nope");
        assertTrue(idleUntil(() -> "unknown hashid: nope".equals(latestToast())));
        assertEquals(0, detail.mAdapter.getData().size());

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment1 home = (Fragment1) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(idleUntil(() -> home.mTabImageAdapter.getData().size() == 3));
        // With the server stopped, the reload that runs when Home is shown again fails with a
        // refused connection.
        server.stop();
        activity.setSwitchFg(1, 0);
        activity.setSwitchFg(0, 1); // shown again: Home asks for the groups anew
        assertTrue(idleUntil(() -> latestToast() != null && latestToast().contains("refused")));
        // The failed reload keeps what is already on screen: the three tabs and the images loaded
        // before.
        assertEquals(3, home.mTabImageAdapter.getData().size());
        assertEquals(13, home.mImageAdapter.getData().size());
    }

    @Test
    public void failedLoadMoreCanBeAskedAgain() {
        ClassifyDetailActivity activity = tagDetail("sky");
        assertTrue(idleUntil(() -> activity.mAdapter.getData().size() == 10));
        // Stopping the server after page 1 makes the load-more request for page 2 fail.
        server.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((RecyclerView) activity.findViewById(R.id.rv)).scrollToPosition(activity.mAdapter.getItemCount() - 1);
        assertTrue(idleUntil(() -> latestToast() != null && latestToast().contains("refused")));
        // page 2 is asked for again on the next load-more
        assertEquals(1, activity.mPage);
        // mPage only advances on success, and the Fail status lets the user retry the same page.
        assertEquals(LoadMoreStatus.Fail, activity.mAdapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void imageDetailShowsTheImageAndSwapsPreview() {
        Intent intent = new Intent().putExtra("path", base + "/img/sea1.png").putExtra("title", "Sea");
        ImageDetailActivity activity = Robolectric.buildActivity(ImageDetailActivity.class, intent).setup().get();
        ImageView image = activity.findViewById(R.id.ivImage);
        assertTrue(idleUntil(() -> image.getDrawable() != null));
        View preview = activity.findViewById(R.id.ivPreview);
        View card = activity.findViewById(R.id.cvTab);
        assertEquals(View.GONE, card.getVisibility());
        preview.performClick();
        assertEquals(View.GONE, preview.getVisibility());
        assertEquals(View.VISIBLE, card.getVisibility());
        activity.findViewById(R.id.ivPreview2).performClick();
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertEquals(View.GONE, card.getVisibility());
    }
}
