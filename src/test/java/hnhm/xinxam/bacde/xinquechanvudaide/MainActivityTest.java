/*
 * Covers the activity's start-up wiring, the menu switch between screens and the exit
 * confirmation, each on a fresh activity from TestApp.start.
 */
package hnhm.xinxam.bacde.xinquechanvudaide;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ads.AdHelper;
import app.ads.home.XinxamInfoFragment;
import app.zodiac.ZodiacFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsFormAfterLoading() {
        MainActivity activity = TestApp.start();
        // onCreate points the static instance at this activity.
        assertSame(activity, MainActivity.instance);
        assertNotNull(AdHelper.instance);
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertTrue(f instanceof XinxamInfoFragment);
        // TestApp.start already waited for loading to finish, so the name step is what shows.
        assertEquals(View.GONE, f.getView().findViewById(R.id.grouploading).getVisibility());
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.groupHoten).getVisibility());
    }

    @Test
    public void menuSwitchesBetweenTheTwoScreens() {
        MainActivity activity = TestApp.start();
        shadowOf(activity).clickMenuItem(2);
        // Idling commits the replace transaction before the frame is read.
        TestApp.idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof ZodiacFragment);
        shadowOf(activity).clickMenuItem(1);
        TestApp.idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof XinxamInfoFragment);
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity activity = TestApp.start();
        // Cleared first so the last assertion proves the exit button set it.
        MainActivity.active = false;
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button only dismisses, leaving the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestApp.idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        // Only the positive button finishes the activity and sets active.
        assertTrue(activity.isFinishing());
        assertTrue(MainActivity.active);
    }
}
