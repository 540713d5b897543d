/*
 * Checks two layout-only activities: each opens with a FrameLayout as the root of its content, and
 * their declared helper methods, picked by name prefix through reflection, behave as expected. run
 * redirects System.out to a buffer to capture what a method prints and restores it afterwards.
 * Each matched method counts once, and the total across both classes must be 68, so adding or
 * removing a matching helper changes that number.
 */
package syroria.xfer.zsgw.ui.bpqtgp15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutOnlyScreensTest {

    @Test
    public void bothScreensOpenWithTheirLayouts() {
        // Each screen is built and set up, then its first content child must be a FrameLayout.
        for (Class<? extends Activity> screen : Arrays.asList(Avbmnq16Activity.class, Bjtrfb1Activity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertTrue(content.getChildAt(0) instanceof FrameLayout);
        }
    }

    /** Runs the method, returning what it printed; a thrown exception is handed on unwrapped. */
    static String run(Method method, Object target) throws Throwable {
        // System.out is saved first and restored in finally, so a thrown method cannot leave later
        // output going into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Autoflush makes sure printed lines reach the buffer before it is read.
        System.setOut(new PrintStream(buf, true));
        try {
            // Only methods with zero or one parameter can be called this way; a single parameter
            // receives null.
            method.invoke(target, method.getParameterCount() == 0 ? new Object[0] : new Object[]{null});
            return buf.toString().trim();
        } catch (InvocationTargetException e) {
            // Rethrowing the cause lets callers see the exception the method itself threw rather
            // than reflection's wrapper.
            throw e.getCause();
        } finally {
            System.setOut(out);
        }
    }

    @Test
    public void helperMethodsBehaveAsTheirCommentsSay() throws Throwable {
        List<String> timeLines = Arrays.asList("Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward");
        int checked = 0;
        for (Object target : new Object[]{new Avbmnq16Activity(), new Bjtrfb1Activity()}) {
            for (Method m : target.getClass().getDeclaredMethods()) {
                String name = m.getName();
                // fail() throws an AssertionError, which is not a RuntimeException, so a method
                // that returns normally is not swallowed by the catch below.
                if (name.startsWith("throwWrapped")) {
                    try {
                        run(m, target);
                        fail(name + " returned");
                    } catch (RuntimeException e) {
                        // The helper must wrap a plain Exception whose message is "Failed".
                        assertEquals(Exception.class, e.getCause().getClass());
                        assertEquals("Failed", e.getCause().getMessage());
                    }
                } else if (name.startsWith("currentDate")) {
                    // Two calls must give distinct Date objects, both within the window between
                    // the start of the check and its end.
                    long before = System.currentTimeMillis();
                    Date a = (Date) m.invoke(target);
                    Date b = (Date) m.invoke(target);
                    assertNotSame(a, b);
                    assertTrue(a.getTime() >= before && b.getTime() <= System.currentTimeMillis());
                } else if (name.startsWith("printHello")) {
                    // Invoked with a null target, so this check only passes for static methods.
                    assertEquals("Hello", run(m, null));
                } else if (name.startsWith("logTimeOrder")) {
                    // Each logTimeOrder variant prints one of the three lines above.
                    assertTrue(timeLines.contains(run(m, target)));
                } else if (name.startsWith("spinLoop")) {
                    // A spinLoop method must print nothing.
                    assertEquals("", run(m, target));
                } else {
                    // Methods with any other name are skipped and do not count toward the total.
                    continue;
                }
                checked++;
            }
        }
        assertEquals(68, checked);
    }
}
