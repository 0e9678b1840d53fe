// Stand-in for the Mobile Ads SDK (not shipped here): only the members the app calls; it serves no ad.
package c.b.b.a.e.a;

import android.content.Context;

/** Mediation adapter registry; nothing to register here. */
public class ma {
    public static ma b;

    public void b(Context context, String settings) {
    }
}
