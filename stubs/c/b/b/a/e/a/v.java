// Stand-in for the Mobile Ads SDK (not shipped here): only the members the app calls; it serves no ad.
package c.b.b.a.e.a;

import android.content.Context;

/** Feature flags. */
public class v {
    public static final i<Boolean> r2 = new i<>(true);

    public static void a(Context context) {
    }
}
