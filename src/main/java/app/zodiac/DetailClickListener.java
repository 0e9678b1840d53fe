/*
 * Click handler for the details button. It opens a full-screen dialog for the fragment's currently
 * selected ZodiacInfo, with its title and a ZodiacListAdapter over its lines, and a back button
 * that dismisses it.
 */
package app.zodiac;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import hnhm.xinxam.bacde.xinquechanvudaide.R;

public class DetailClickListener implements View.OnClickListener {
    public final ZodiacFragment fragment;

    public DetailClickListener(ZodiacFragment zodiacFragment) {
        this.fragment = zodiacFragment;
    }

    @Override
    public void onClick(View v) {

        ZodiacInfo info = fragment.selected;


        // Stays null until the spinner reports a selection; until then the click does nothing.
        if (info != null) {
            Dialog dialog = new Dialog(fragment.rootView.getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            // The window feature has to be requested before setContentView, or Android throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_tuvitrondoi_chitiet);
            ((ImageButton) dialog.findViewById(R.id.ibtBack)).setOnClickListener(new DialogDismissListener(fragment, dialog));
            ((TextView) dialog.findViewById(R.id.tv_tuvitrondoi_canchi)).setText(info.title);
            ListView lv = (ListView) dialog.findViewById(R.id.listview);
            // The adapter is built per dialog, so its banner flag starts fresh each time details
            // are opened.
            ZodiacListAdapter adapter = new ZodiacListAdapter(dialog.getContext(), info.items);
            lv.setAdapter(adapter);
            dialog.show();

        }
    }
}
