// Stand-in for the Mobile Ads SDK (not shipped here): only the members the app calls; it serves no ad.
package c.b.b.a.e.a;

import c.b.b.a.a.m;

/** Parcel of a request configuration. */
public class sk2 {
    public final m a;

    public sk2(m a) {
        this.a = a;
    }
}
