/*
 * Interstitial callbacks for one AdHelper: a closed ad triggers the next load and dismisses the
 * helper's dialog, a failed load requests again right away, and a loaded ad clears the helper's
 * dialogOpen flag.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public class AdDialogListener extends AdListener {
    public final AdHelper manager;

    public AdDialogListener(AdHelper manager) {
        this.manager = manager;
    }
    @Override
    public void onAdClosed() {
        AdHelper.reload(manager);
        // dismiss can throw, for example while dialog is still null; the exception is printed and
        // swallowed, and the reload above has already been requested.
        try {
            manager.dialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        manager.loadAd();
    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLoaded() {
        manager.dialogOpen = false;
    }
}
