// Stand-in for the Mobile Ads SDK (not shipped here): only the members the app calls; it serves no ad.
package c.b.b.a.e.a;

/** Initialization status used when initialization is unavailable. */
public class ck2 {
    public ck2(zj2 settings) {
    }
}
