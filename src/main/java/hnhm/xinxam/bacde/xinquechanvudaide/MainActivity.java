/*
 * Hosts both screens in one frame. It sets the shared instance and AdHelper before any fragment is
 * built, and routes menu picks and Back through showScreen and a confirm dialog.
 */
package hnhm.xinxam.bacde.xinquechanvudaide;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdHelper;
import app.ads.ExitClickListener;
import app.ads.home.XinxamInfoFragment;
import app.zodiac.ZodiacFragment;

/**
 * The start: shows the Xin Xăm form in R.id.frame; the options menu switches the frame between
 * the Xin Xăm and Tử Vi Trọn Đời screens, and Back asks before leaving.
 */
public class MainActivity extends FragmentActivity {
    /**
     * Set in onCreate, so it always points at the most recently created activity.
     */
    public static MainActivity instance;
    public static boolean active;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // The fragments read AdHelper.instance when their views are built.
        AdHelper.instance = new AdHelper(this, "ca-app-pub-3940256099942544/1033173712");
        setContentView(R.layout.activity_main);
        showScreen(new XinxamInfoFragment(), "Xin Xăm");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, 1, 1, "Xin Xăm");
        menu.add(Menu.NONE, 2, 2, "Tử Vi Trọn Đời");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only id 2 opens the Tử Vi screen; 1 and any other id rebuild the form.
        if (item.getItemId() == 2) {
            showScreen(new ZodiacFragment(), "Tử Vi Trọn Đời");
        } else {
            showScreen(new XinxamInfoFragment(), "Xin Xăm");
        }
        return true;
    }

    public void showScreen(Fragment fragment, String tag) {
        // replace discards the fragment already in the frame, and commit runs later on the main
        // looper, which is why the tests idle before reading the frame.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment, tag).commit();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly: the negative button just dismisses, and only the positive
        // button hands off to ExitClickListener.
        new AlertDialog.Builder(this)
                .setMessage("Bạn có muốn thoát ứng dụng không?")
                .setPositiveButton("Có", new ExitClickListener(this))
                .setNegativeButton("Không", null)
                .show();
    }
}
