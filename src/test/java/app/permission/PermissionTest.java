/*
 * Pins Permission's value semantics: equality on the name and both flags, a fixed hash value, and
 * a fixed toString form.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class PermissionTest {

    @Test
    public void equalOnlyWhenNameAndBothFlagsMatch() {
        Permission p = new Permission("android.permission.CAMERA", true, false);
        assertEquals(p, new Permission("android.permission.CAMERA", true, false));
        assertEquals(p.hashCode(), new Permission("android.permission.CAMERA", true, false).hashCode());
        // 961 * h + 31 equals 31 * (31 * h + 1) + 0, where h is the name's hash, so this locks the
        // exact hash for the flags true and false.
        assertEquals(961 * "android.permission.CAMERA".hashCode() + 31, p.hashCode());
        assertNotEquals(p, new Permission("android.permission.CAMERA", false, false));
        assertNotEquals(p, new Permission("android.permission.CAMERA", true, true));
        assertNotEquals(p, new Permission("android.permission.INTERNET", true, false));
        // An anonymous subclass with the same fields must not be equal, so equals has to compare
        // exact classes rather than use instanceof.
        assertNotEquals(p, new Permission("android.permission.CAMERA", true, false) { });
        assertNotEquals(p, null);
        assertEquals("Permission{name='android.permission.CAMERA', granted=true, shouldShowRequestPermissionRationale=false}",
                p.toString());
    }
}
