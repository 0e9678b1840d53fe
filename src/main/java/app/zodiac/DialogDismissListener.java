/*
 * Click handler that dismisses the dialog it was built with.
 */
package app.zodiac;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(ZodiacFragment fragment, Dialog dialog) {        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
