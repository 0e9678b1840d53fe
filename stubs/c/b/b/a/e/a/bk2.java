// Stand-in for the Mobile Ads SDK (not shipped here): only the members the app calls; it serves no ad.
package c.b.b.a.e.a;

import android.content.Context;

/** Initialization callback of the settings manager. */
public class bk2 {
    public bk2(zj2 settings, Context context) {
    }
}
