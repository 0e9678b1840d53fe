/*
 * Builds MainActivity through a Robolectric controller kept in a static field, so tests can drive
 * its lifecycle. It polls the main looper while real background threads finish.
 */
package hnhm.xinxam.bacde.xinquechanvudaide;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** Starts the app as its users do and waits on the work it hands to other threads. */
public class TestApp {
    public static ActivityController<MainActivity> controller;

    public static MainActivity start() {
        // setup takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitFor(() -> activity.findViewById(R.id.grouploading).getVisibility() == View.GONE, 10000);
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after the given milliseconds. */
    public static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            idle();
            // The condition is checked after each idle, so work posted by other threads during the
            // sleep is run before the next check.
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                // The short sleep lets background threads make progress between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
