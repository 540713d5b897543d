/*
 * Robolectric tests of the bottom tabs, the mine tab's links and the settings screen. Switching
 * tabs by button or by setSwitchFg must leave exactly one added fragment visible with its radio
 * button checked, and each tab's fragment is added only once. The mine rows open the feedback
 * page, the bundled privacy page, the about screen and settings, and the settings row is hidden
 * when the "stk_more" preference show_personal_recommend is false. The settings switch stores the
 * personal-recommendation flag, so every new SettingActivity shows the last stored state, and it
 * toasts each change.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.stark.more.about.DefAboutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.List;

import flc.ast.fragment1.Fragment1;
import flc.ast.fragment2.Fragment2;
import flc.ast.fragment3.Fragment3;
import flc.ast.fragment4.Fragment4;
import stark.common.basic.base.BaseWebviewActivity;
import syroria.xfer.zsgw.R;

public class MineAndSettingsTest extends AppTestBase {

    /**
     * Checks every fragment the manager holds, so a fragment not yet added is not checked; the
     * class name is the assertion message, so a failure names the wrong fragment.
     */
    static void assertShown(HomeActivity activity, Class<?> shown, int button) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // A fragment is expected to be visible exactly when its class is the one given.
            assertEquals(fragment.getClass().getSimpleName(), fragment.getClass() == shown, fragment.isVisible());
        }
        assertTrue(((RadioButton) activity.findViewById(button)).isChecked());
    }

    @Test
    public void tabsShowOneFragmentEach() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertShown(activity, Fragment1.class, R.id.rb1);
        activity.findViewById(R.id.rb2).performClick();
        assertShown(activity, Fragment2.class, R.id.rb2);
        activity.findViewById(R.id.rb4).performClick();
        assertShown(activity, Fragment4.class, R.id.rb4);
        // A programmatic switch (to favourites, leaving mine) must also check the matching radio
        // button.
        activity.setSwitchFg(2, 3);
        assertShown(activity, Fragment3.class, R.id.rb3);
        activity.findViewById(R.id.rb1).performClick();
        assertShown(activity, Fragment1.class, R.id.rb1);
        // Four fragments after returning to Home means revisiting a tab reuses its fragment
        // instead of adding another.
        assertEquals(4, activity.getSupportFragmentManager().getFragments().size());
    }

    /**
     * Clicks a row and returns the intent it started, taken from Robolectric's shadow; each call
     * consumes that intent, and it is null if the click started nothing.
     */
    static Intent clickInMine(HomeActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mineLinksOpenTheirScreens() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Mine is shown first so that its rows are in the activity's view tree for findViewById.
        activity.setSwitchFg(3, 0);
        Intent feedback = clickInMine(activity, R.id.rl1);
        assertEquals(BaseWebviewActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(BaseWebviewActivity.FEEDBACK_URL, feedback.getStringExtra(BaseWebviewActivity.EXTRA_URL));
        Intent privacy = clickInMine(activity, R.id.rl2);
        // The privacy page is a bundled asset, so the test also opens it.
        assertEquals("file:///android_asset/privacy.html", privacy.getStringExtra(BaseWebviewActivity.EXTRA_URL));
        try (InputStream page = activity.getAssets().open("privacy.html")) {
            // read() returns -1 on an empty file, so a value above 0 proves the page has content.
            assertTrue(page.read() > 0);
        }
        Intent about = clickInMine(activity, R.id.rl3);
        // The about screen is built from the started intent; its first content child is the
        // TextView showing the app label and version name.
        DefAboutActivity aboutScreen = Robolectric.buildActivity(DefAboutActivity.class, about).setup().get();
        TextView aboutText = (TextView) ((android.view.ViewGroup) aboutScreen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Photo Wall 1.0", aboutText.getText().toString());
        Intent settings = clickInMine(activity, R.id.rl4);
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());

        // where MorePrefUtil does not allow it, the settings row is gone
        RuntimeEnvironment.getApplication().getSharedPreferences("stk_more", 0).edit()
                .putBoolean("show_personal_recommend", false).commit();
        HomeActivity other = Robolectric.buildActivity(HomeActivity.class).setup().get();
        other.setSwitchFg(3, 0);
        List<Fragment> fragments = other.getSupportFragmentManager().getFragments();
        // In the new activity mine is the second fragment shown, hence index 1.
        assertEquals(View.GONE, fragments.get(1).getView().findViewById(R.id.rl4).getVisibility());
    }

    @Test
    public void settingsSwitchFlipsStoresAndToasts() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View switchView = activity.findViewById(R.id.ivSwitch);
        // The switch starts selected because the flag is on until it is stored off.
        assertTrue(switchView.isSelected());
        switchView.performClick();
        assertFalse(switchView.isSelected());
        // The toast can arrive after the click, so the test waits for one before reading it.
        idleUntil(() -> latestToast() != null);
        assertEquals(activity.getString(R.string.more_pr_closed), latestToast());

        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A fresh SettingActivity shows the switch off, which proves the flag was stored, not just
        // kept in the view.
        assertFalse(again.findViewById(R.id.ivSwitch).isSelected());
        again.findViewById(R.id.ivSwitch).performClick();
        // Waits until the newest toast is the "opened" one, since the earlier "closed" toast may
        // still be the latest.
        idleUntil(() -> activity.getString(R.string.more_pr_opened).equals(latestToast()));
        assertEquals(activity.getString(R.string.more_pr_opened), latestToast());
        // A third instance reads the flag back as on.
        assertTrue(Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.ivSwitch).isSelected());
        again.findViewById(R.id.ivSettingBack).performClick();
        // The back icon finishes the settings screen.
        assertTrue(again.isFinishing());
    }
}
