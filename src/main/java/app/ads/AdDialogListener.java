package app.ads;

import c.b.b.a.a.b_2;

/**
 * Forwards interstitial callbacks to one AdHelper. Each reload is requested through that helper,
 * so it reuses the helper's ad unit.
 */
public class AdDialogListener extends b_2 {
    public final AdHelper manager;

    public AdDialogListener(AdHelper manager) {
        this.manager = manager;
    }
    @Override
    public void a() {
        // Queue the next interstitial before dismissing, so a failure while dismissing cannot skip
        // the reload.
        AdHelper.reload(manager);
        try {
            // AdHelper.dialog starts as null, so this can throw. The exception is printed and
            // otherwise ignored.
            manager.dialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void b(int i) {
        // Retries the load on every failure code, with no limit or delay.
        manager.loadAd();
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }

    @Override
    public void f() {
        // Clears the flag only. The dialog itself is left alone.
        manager.dialogOpen = false;
    }
}
