// Stand-in for the Mobile Ads SDK (not shipped here): only the members the app calls; it serves no ad.
package c.b.b.a.a;

import android.content.Context;

/** Interstitial ad: keeps its ad unit and listener; a load does nothing and calls no listener. */
public class i {
    public String adUnitId;
    public b_2 listener;

    public i(Context context) {
    }

    public void a(d_2 request) {
    }

    public void b(b_2 listener) {
        this.listener = listener;
    }

    public void c(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
