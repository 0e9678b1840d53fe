/*
 * Drives the Xin Xăm flow end to end on the real activity: the three-step form, the draw
 * animation, the result screen, and the per-day history kept in the activity's preferences under
 * QUEXAM. Helpers always read views from whichever fragment currently fills R.id.frame, idling the
 * looper first so pending transactions land. draw skips the timed animation by running
 * OpenResultRunnable directly, and one test covers the real timing. History records follow
 * date|name_gender_sign#index:number, lowercased, with at most three draws per key per day.
 */
package app.ads.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ads.data.DataLoader;
import app.ads.data.FortuneResult;

import hnhm.xinxam.bacde.xinquechanvudaide.MainActivity;
import hnhm.xinxam.bacde.xinquechanvudaide.R;
import hnhm.xinxam.bacde.xinquechanvudaide.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class XinXamJobsTest {
    MainActivity activity;

    @Before
    public void start() {
        // The form's choices are static, so they outlive an activity and must be cleared or one
        // test's answers would prefill the next.
        XinxamInfoFragment.fullName = "";
        XinxamInfoFragment.gender = "";
        XinxamInfoFragment.zodiac = "";
        activity = TestApp.start();
    }

    Fragment screen() {
        TestApp.idle();
        // Re-read each time because every step may swap the fragment in the frame.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    View view(int id) {
        return screen().getView().findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Name, gender and sign through the form; leaves the zodiac step showing. */
    void fillForm(String name) {
        ((EditText) view(R.id.inputtextHoten)).setText(name);
        view(R.id.btXinxamHotenNext).performClick();
        view(R.id.btxinxamNu).performClick();
        // Picking the Dần radio also records the sign in XinxamInfoFragment.zodiac.
        view(R.id.raDan).performClick();
    }

    /** Next on the zodiac step, then the result as the draw screen opens it. */
    FortuneFragment draw() {
        view(R.id.btXinxamTuoiNext).performClick();
        // Runs the result step directly with the current LoadingFragment, skipping the
        // multi-second image cycle.
        new OpenResultRunnable((LoadingFragment) screen()).run();
        return (FortuneFragment) screen();
    }

    void drawAgain() {
        view(R.id.btXinlai).performClick();
        // Back on the form, the loading group shows until its data is ready; waiting for it to
        // hide keeps the next draw from racing it.
        TestApp.waitFor(() -> view(R.id.grouploading).getVisibility() == View.GONE, 10000);
    }

    String today() {
        // Same yyyy-MM-dd form as the date at the head of each history string.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    String history() {
        return activity.getPreferences(Context.MODE_PRIVATE).getString("QUEXAM", "");
    }

    @Test
    public void nameStepKeepsTheNameAndRefusesABlankOne() {
        ((EditText) view(R.id.inputtextHoten)).setText("   ");
        view(R.id.btXinxamHotenNext).performClick();
        assertEquals("Vui lòng nhập họ và tên.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, view(R.id.groupHoten).getVisibility());
        assertEquals(View.GONE, view(R.id.groupGioitinh).getVisibility());

        ((EditText) view(R.id.inputtextHoten)).setText("Lan");
        view(R.id.btXinxamHotenNext).performClick();
        assertEquals("Lan", XinxamInfoFragment.fullName);
        assertEquals(View.GONE, view(R.id.groupHoten).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.groupGioitinh).getVisibility());
    }

    @Test
    public void genderStepKeepsTheChoiceAndOpensTheZodiacStep() {
        ((EditText) view(R.id.inputtextHoten)).setText("Lan");
        view(R.id.btXinxamHotenNext).performClick();
        // The third gender button records the literal "Khác".
        view(R.id.btxinxamKhac).performClick();
        assertEquals("Khác", XinxamInfoFragment.gender);
        assertEquals(View.GONE, view(R.id.groupGioitinh).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.groupTuoi).getVisibility());
    }

    @Test
    public void zodiacButtonsActAsOneGroupAndTheSignIsKept() {
        // Tý is checked before any choice is made.
        assertTrue(((RadioButton) view(R.id.raTy)).isChecked());
        fillForm("Lan");
        assertTrue(((RadioButton) view(R.id.raDan)).isChecked());
        assertFalse(((RadioButton) view(R.id.raTy)).isChecked());
        assertEquals("Dần", XinxamInfoFragment.zodiac);

        // Menu item 1 builds a fresh form fragment; the Dần check coming back shows it restores
        // from the static zodiac.
        shadowOf(activity).clickMenuItem(1);
        assertTrue(((RadioButton) view(R.id.raDan)).isChecked());
        assertFalse(((RadioButton) view(R.id.raTy)).isChecked());

        view(R.id.btXinxamTuoiNext).performClick();
        assertTrue(screen() instanceof LoadingFragment);
    }

    @Test
    public void drawCyclesTheImagesThenOpensTheResult() {
        fillForm("Lan");
        view(R.id.btXinxamTuoiNext).performClick();
        Button button = (Button) view(R.id.btCuilayXinxam);
        ImageView effect = (ImageView) view(R.id.imageViewXamHieuUng);
        long started = System.currentTimeMillis();
        button.performClick();
        assertFalse(button.isEnabled());
        assertEquals(View.VISIBLE, effect.getVisibility());
        TestApp.waitFor(() -> screen() instanceof FortuneFragment, 20000);
        // The draw takes at least 4.5 s of wall time before the result screen appears.
        assertTrue(System.currentTimeMillis() - started >= 4500);
        // frame 49 of 50 is the second image
        assertEquals(R.drawable.imgxam2, shadowOf(effect.getBackground()).getCreatedFromResId());
    }

    @Test
    public void drawEndingInTheBackgroundShowsTheResultOnReturn() {
        fillForm("Lan");
        view(R.id.btXinxamTuoiNext).performClick();
        LoadingFragment loading = (LoadingFragment) screen();
        // State is saved before the runnable fires, so the switch to the result screen has to come
        // through once the activity is resumed.
        TestApp.controller.pause().stop().saveInstanceState(new Bundle());
        new OpenResultRunnable(loading).run();
        TestApp.controller.restart().resume();
        assertTrue(screen() instanceof FortuneFragment);
        assertEquals(View.VISIBLE, view(R.id.groupKetQuaQue).getVisibility());
    }

    @Test
    public void resultShowsAnEntryAndRecordsTheDraw() {
        fillForm("Lan");
        draw();
        // Maps the shown number back to its entry index: 1 to 0, 2 to 1, 3 to 2.
        int index = Arrays.asList("1", "2", "3").indexOf(text(R.id.tvSoQue));
        FortuneResult entry = DataLoader.getInstance().getEntry(index);
        assertEquals(entry.type, text(R.id.tvLoaiQue));
        assertEquals(entry.name, text(R.id.tvTenQue));
        assertTrue(text(R.id.tvTichQue).startsWith(entry.description.trim()));
        // The first space of a poem line becomes a line break, so "天開地闢萬物新 日月光明照四方" shows as its
        // two halves on separate lines.
        assertTrue(text(R.id.tvThoQue).startsWith(entry.poems.get(0).replaceFirst(" ", "\n") + "\n"));
        assertTrue(text(R.id.tvDichThoQue).startsWith(entry.translations.get(0) + "\n"));
        // The first detail header is shown uppercased after "Về ", for example "Về GIA ĐẠO:".
        assertTrue(text(R.id.tvQueChiTiet).startsWith("Về " + entry.details.get(0).toUpperCase()));
        // The key is name, gender and sign lowercased and joined by underscores; a draw of index 0
        // is stored as "#0:1", index then number.
        assertEquals(today() + "|lan_nữ_dần#" + index + ":" + (index + 1), history());
        // The button counts today's draws for this key.
        assertEquals("QUẺ ĐÃ GIEO HÔM NAY (1)", text(R.id.btGieoquehomnay));
    }

    @Test
    public void fourthDrawOfADayListsTheEarlierThree() {
        fillForm("Lan");
        String[] drawn = new String[3];
        for (int i = 0; i < 3; i++) {
            if (i > 0) drawAgain();
            draw();
            drawn[i] = text(R.id.tvSoQue);
        }
        assertEquals("QUẺ ĐÃ GIEO HÔM NAY (3)", text(R.id.btGieoquehomnay));
        drawAgain();
        draw();
        assertEquals(View.GONE, view(R.id.groupKetQuaQue).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.groupKetQuaHomnay).getVisibility());
        assertEquals(drawn[2], text(R.id.tvSoXam_old3));
        // Splitting on "#" gives the key part plus one piece per record, so three records mean
        // four pieces.
        assertEquals(3, history().split("#").length - 1);

        // Tapping an earlier entry reopens that draw on the result view.
        view(R.id.tvSoXam_old2).performClick();
        assertEquals(View.VISIBLE, view(R.id.groupKetQuaQue).getVisibility());
        assertEquals(drawn[1], text(R.id.tvSoQue));
    }

    @Test
    public void todaysDrawsButtonListsAndReopensThem() {
        fillForm("Lan");
        draw();
        String number = text(R.id.tvSoQue);
        view(R.id.btGieoquehomnay).performClick();
        // With one draw, only the first row group is shown.
        assertEquals(View.VISIBLE, view(R.id.tvSoXamgroup1).getVisibility());
        assertEquals(View.GONE, view(R.id.tvSoXamgroup2).getVisibility());
        assertEquals(number, text(R.id.tvSoXam_old1));
        view(R.id.tvSoXam_old1).performClick();
        assertEquals(View.VISIBLE, view(R.id.groupKetQuaQue).getVisibility());
        assertEquals(number, text(R.id.tvSoQue));
    }

    @Test
    public void drawAgainReturnsToTheFilledForm() {
        fillForm("Lan");
        draw();
        view(R.id.btXinlai).performClick();
        assertTrue(screen() instanceof XinxamInfoFragment);
        assertEquals("Lan", text(R.id.inputtextHoten));
        assertTrue(((RadioButton) view(R.id.raDan)).isChecked());

        draw();
        view(R.id.btGieoquehomnay).performClick();
        view(R.id.btXinlai_old).performClick();
        assertTrue(screen() instanceof XinxamInfoFragment);
        assertEquals("Lan", text(R.id.inputtextHoten));
    }

    @Test
    public void rateButtonsOpenTheStorePage() {
        fillForm("Lan");
        draw();
        view(R.id.btRate).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=hnhm.xinxam.bacde.xinquechanvudaide", intent.getDataString());

        view(R.id.btGieoquehomnay).performClick();
        view(R.id.btDanhGia_old).performClick();
        assertEquals("market://details?id=hnhm.xinxam.bacde.xinquechanvudaide",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void historyOfAnotherDayIsDroppedAndKeysMatchWhateverTheCase() {
        // A record from another date is discarded at the next draw, leaving only today's one
        // record.
        activity.getPreferences(Context.MODE_PRIVATE).edit()
                .putString("QUEXAM", "2000-01-01|lan_nữ_dần#0:1#1:2#2:3").commit();
        fillForm("Lan");
        draw();
        assertEquals(View.VISIBLE, view(R.id.groupKetQuaQue).getVisibility());
        assertEquals(1, history().split("#").length - 1);
        assertTrue(history().startsWith(today() + "|lan_nữ_dần#"));

        // a malformed record is skipped; other keys' records stay
        activity.getPreferences(Context.MODE_PRIVATE).edit()
                .putString("QUEXAM", today() + "|hoa_nam_tý#0:1|LAN_NỮ_DẦN#0:1#bad#1:2").commit();
        drawAgain();
        draw();
        assertEquals("QUẺ ĐÃ GIEO HÔM NAY (3)", text(R.id.btGieoquehomnay));
        // The other key's record and the stored case of the matching key are kept as they were.
        assertTrue(history().startsWith(today() + "|hoa_nam_tý#0:1|LAN_NỮ_DẦN#0:1#1:2#"));
        drawAgain();
        draw();
        // That was the fourth draw for the key today, so the list shows.
        assertEquals(View.VISIBLE, view(R.id.groupKetQuaHomnay).getVisibility());
    }

    @Test
    public void detailSectionsOfTenOrSixLinesAreKeptOthersDropped() {
        fillForm("Lan");
        FortuneFragment result = draw();
        FortuneResult entry = DataLoader.getInstance().getEntry(0);
        FortuneResult custom = new FortuneResult();
        custom.number = entry.number;
        custom.type = entry.type;
        custom.name = entry.name;
        custom.description = entry.description;
        custom.details.addAll(Arrays.asList("trước", "Gia Đạo:", "A B", "C D", "E F", "G H",
                "n1", "n2", "n3", "n4", "Xét: tốt",
                "Lục Súc:", "1 2", "3 4", "5 6", "7 8", "Xét: vừa",
                "Kiện Tụng:", "a", "b", "c", "d", "e", "Xét: bỏ"));
        result.showFortune(custom);
        // In a ten-line section the four pair lines split on their space into eight, then come
        // "Nghĩa:" and four lines; six-line sections have no Nghĩa part. Each section ends with
        // the text after "Xét: ", and sections are joined by a dashed rule.
        assertEquals("Về GIA ĐẠO:\nA\nB\nC\nD\nE\nF\nG\nH\n\nNghĩa:\nn1\nn2\nn3\nn4"
                        + "\n\nThần phán quẻ bạn:\ntốt\n\n----------\nVề LỤC SÚC:\n1\n2\n3\n4\n5\n6\n7\n8"
                        + "\n\nThần phán quẻ bạn:\nvừa",
                text(R.id.tvQueChiTiet));
    }
}
