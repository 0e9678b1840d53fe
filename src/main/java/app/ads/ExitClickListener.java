/*
 * Dialog button handler that sets MainActivity's static active flag and then finishes the activity
 * it was built with, whatever button was pressed.
 */
package app.ads;

import android.content.DialogInterface;

import hnhm.xinxam.bacde.xinquechanvudaide.MainActivity;

public class ExitClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.active = true;
        activity.finish();
    }

}
