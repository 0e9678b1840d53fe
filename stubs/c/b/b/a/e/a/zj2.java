// Stand-in for the Mobile Ads SDK (not shipped here): only the members the app calls; it serves no ad.
package c.b.b.a.e.a;

import android.content.Context;

import c.b.b.a.a.m;

/** Process-wide settings manager: lock (a), service (b), set-up flag (c_4), configuration (e). */
public class zj2 {
    private static zj2 instance;
    public final Object a = new Object();
    public ui2 b;
    public boolean c_4;
    public final m e = new m();
    public ck2 f;

    public static synchronized zj2 c() {
        if (instance == null) {
            instance = new zj2();
        }
        return instance;
    }

    public void b(Context context) {
        if (b == null) {
            b = new ui2();
        }
    }

    /** The SDK version. */
    public String a() {
        return "0.0.0";
    }
}
