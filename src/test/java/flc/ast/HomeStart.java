/*
 * Launches HomeActivity, waits until both the tag strip and the tag groups hold data, and prints a
 * summary of the Home tab instead of asserting anything: each tag's name, each group with the size
 * of its resource list, and the number of images in the grid. The wait's result is ignored, so the
 * summary shows whatever has loaded by then, even if that is less than expected.
 */
package flc.ast;

import org.junit.Test;
import org.robolectric.Robolectric;

import flc.ast.fragment1.Fragment1;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkTagBean;

/**
 * The README's start: the stand-in resource server on 127.0.0.1, HomeActivity launched under
 * Robolectric with the api pointed at it, and what the Home tab then shows printed.
 */
public class HomeStart extends AppTestBase {

    @Test
    public void start() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment1 home = (Fragment1) activity.getSupportFragmentManager().getFragments().get(0);
        idleUntil(() -> !home.mClassifyAdapter.getData().isEmpty() && !home.mTabImageAdapter.getData().isEmpty());
        StringBuilder out = new StringBuilder("Home tab (resource server at " + base + ")\n  tags:");
        for (int i = 0; i < home.mClassifyAdapter.getData().size(); i++) {
            StkTagBean tag = home.mClassifyAdapter.getItem(i);
            // A tag with a null name is the trailing "more" cell; it is printed as the app's
            // R.string.more text in square brackets.
            out.append(' ').append(tag.getName() == null ? "[" + activity.getString(syroria.xfer.zsgw.R.string.more) + "]" : tag.getName());
        }
        out.append("\n  groups:");
        for (StkChildResourceBean group : home.mTabImageAdapter.getData()) {
            // Each group prints as its name followed by its resource count in parentheses.
            out.append(' ').append(group.getName()).append('(').append(group.getResource().size()).append(')');
        }
        out.append("\n  images in the grid: ").append(home.mImageAdapter.getData().size());
        System.out.println(out);
    }
}
