/*
 * Checks the Tử Vi screen's detail dialog against the tuvitrondoi string array, and the list
 * adapter's row choices on a small made-up list. Each array item is one age's text; its lines
 * become the dialog's list rows, with "***" marking a header line.
 */
package app.zodiac;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import hnhm.xinxam.bacde.xinquechanvudaide.MainActivity;
import hnhm.xinxam.bacde.xinquechanvudaide.R;
import hnhm.xinxam.bacde.xinquechanvudaide.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ZodiacTest {
    @Test
    public void detailButtonOpensTheChosenAgeAndBackClosesIt() {
        MainActivity activity = TestApp.start();
        shadowOf(activity).clickMenuItem(2);
        TestApp.idle();
        Spinner spinner = activity.findViewById(R.id.spinnerChonTuoi);
        String[] contents = activity.getResources().getStringArray(R.array.tuvitrondoi);

        // Spinner position is the array index: 2 is Dần, 11 is Hợi.
        spinner.setSelection(2);
        TestApp.idle();
        activity.findViewById(R.id.btXemChiTiet).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Tuổi Dần", ((TextView) dialog.findViewById(R.id.tv_tuvitrondoi_canchi)).getText().toString());
        ListView list = dialog.findViewById(R.id.listview);
        // There is one list row per line of the chosen item.
        assertEquals(contents[2].split("\n").length, list.getAdapter().getCount());
        // Adapter items keep their "***" prefix; the row view shows the text without it, as row 0
        // below shows.
        assertEquals("***Tổng quan", list.getAdapter().getItem(0));
        // The back button in the dialog dismisses it.
        dialog.findViewById(R.id.ibtBack).performClick();
        assertFalse(dialog.isShowing());

        spinner.setSelection(11);
        TestApp.idle();
        activity.findViewById(R.id.btXemChiTiet).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("Tuổi Hợi", ((TextView) dialog.findViewById(R.id.tv_tuvitrondoi_canchi)).getText().toString());
        list = dialog.findViewById(R.id.listview);
        assertEquals(contents[11].split("\n")[1], list.getAdapter().getItem(1));
    }

    @Test
    public void adapterPicksLayoutsBannersAndBottomSpace() {
        MainActivity activity = TestApp.start();
        ZodiacListAdapter adapter = new ZodiacListAdapter(activity,
                Arrays.asList("***A", "t1", "***B", "*", "***C", "t2"));
        FrameLayout parent = new FrameLayout(activity);
        View[] rows = new View[6];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = adapter.getView(i, null, parent);
        }
        assertEquals("A", ((TextView) rows[0].findViewById(R.id.tv_content)).getText().toString());
        // A single "*" is shown as is, not stripped.
        assertEquals("*", ((TextView) rows[3].findViewById(R.id.tv_content)).getText().toString());
        // Plain text rows carry no banner view.
        assertNull(rows[1].findViewById(R.id.adView));
        // a banner is asked for on a "***" header whose previous header had none
        assertNotNull(((AdView) rows[0].findViewById(R.id.adView)).getAdListener());
        // B follows A, which already asked for a banner, so it gets none.
        assertNull(((AdView) rows[2].findViewById(R.id.adView)).getAdListener());
        // The "*" row has the banner view but asks for no ad.
        assertNull(((AdView) rows[3].findViewById(R.id.adView)).getAdListener());
        assertNotNull(((AdView) rows[4].findViewById(R.id.adView)).getAdListener());
        for (int i = 0; i < rows.length; i++) {
            // Only the last row shows the bottom spacer.
            assertEquals(i == 5 ? View.VISIBLE : View.GONE,
                    rows[i].findViewById(R.id.groupbottomspace).getVisibility());
        }
    }
}
