/*
 * Activity whose onCreate only inflates its layout. Its other public methods share no state: the
 * logTimeOrder ones compare clock readings and print one of three lines, the throwWrapped ones
 * always throw an unchecked exception, the spinLoop ones run ten empty steps, the currentDate ones
 * return the present time and the static printHello ones print a greeting.
 */
package syroria.xfer.zsgw.ui.bpqtgp15;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

import syroria.xfer.zsgw.R;

public class Bjtrfb1Activity extends Activity {

    /**
     * time1 is read first, then each branch test reads the clock again, so the tests compare time1
     * with later readings.
     */
    public void logTimeOrder1() {
        final long time1 = System.currentTimeMillis();
        // Taken only if the wall clock was set back between the two reads.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            // The usual branch once a millisecond passes between reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeOrder2() {
        final long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeOrder3() {
        final long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop runs i from 0 to 9 with no body, so nothing is changed.
     */
    public void spinLoop1() {
        // Do nothing
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Builds a new Date on each call, set to the moment of the call.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Same three-way comparison as logTimeOrder1; exactly one line is printed per call.
     */
    public void logTimeOrder4() {
        final long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeOrder5() {
        final long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Because time1 is final and local, each call starts from its own reading.
     */
    public void logTimeOrder6() {
        final long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop2() {
        // Do nothing
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public void spinLoop3() {
        // Do nothing
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public void spinLoop4() {
        // Do nothing
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * A caller that catches RuntimeException sees getCause() return the Exception with message
     * "Failed".
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The try block always throws, so the catch always runs and the method always throws.
     */
    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Output goes to standard output, not to the Android log.
     */
    public void logTimeOrder7() {
        final long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each returned Date is a separate object, so callers can change it without effect on others.
     */
    public Date currentDate4() {
        return new Date();
    }

    /**
     * After ten empty steps i goes out of scope, so the method leaves no trace.
     */
    public void spinLoop5() {
        // Do nothing
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    /**
     * Which line prints depends only on timing between the clock reads.
     */
    public void logTimeOrder8() {
        final long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop6() {
        // Do nothing
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinLoop7() {
        // Do nothing
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * The else branch prints "Ok, time still moving forward" whenever both tests fail.
     */
    public void logTimeOrder9() {
        final long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The value reflects the current system time, so two calls can return different times.
     */
    public Date currentDate6() {
        return new Date();
    }

    public void spinLoop8() {
        // Do nothing
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * With time1 as 1000 and later reads of 1001, the first test fails, the second fails and the
     * else line prints.
     */
    public void logTimeOrder10() {
        final long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The static method ignores args; calling it with null still prints Hello.
     */
    public static void printHello1(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello2(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello3(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello4(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Like the other printHello methods, it only writes Hello to standard output.
     */
    public static void printHello5(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Nothing beyond the super call and the layout runs here; no listed method is called.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates this activity's layout resource as its whole view tree.
        setContentView(R.layout.ic_syroria_xfer_zsgw_ui_bpqtgp15_activity_bjtrfb1);

    }

}
