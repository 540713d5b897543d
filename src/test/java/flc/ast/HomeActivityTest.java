/*
 * Launches HomeActivity against the served data and checks what the Home tab fills in: its tag
 * strip holds the five served tags plus a final "more" cell (six entries, Sky first and Flower
 * fifth), three tag groups come in, and the image grid holds 13 images. Each load is waited for
 * with idleUntil, whose asserted result fails the test if the count is never reached.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import flc.ast.fragment1.Fragment1;
import syroria.xfer.zsgw.R;
import ui.adapter.tab.TabAdapter;

public class HomeActivityTest extends AppTestBase {

    @Test
    public void startShowsHomeTabWithServedTags() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment1 home = (Fragment1) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home.isVisible());
        // five served tags, then the "more" cell
        assertTrue(idleUntil(() -> home.mClassifyAdapter.getData().size() == 6));
        assertEquals("Sky", home.mClassifyAdapter.getItem(0).getName());
        assertEquals("Flower", home.mClassifyAdapter.getItem(4).getName());
        assertTrue(idleUntil(() -> home.mTabImageAdapter.getData().size() == 3));
        // Read without a wait of its own: the test relies on the 13 grid images being in place
        // once the three groups have arrived.
        assertEquals(13, home.mImageAdapter.getData().size());
        RecyclerView rv = activity.findViewById(R.id.rvClassify);
        // The tag strip is driven by a TabAdapter.
        assertTrue(rv.getAdapter() instanceof TabAdapter);
    }
}
