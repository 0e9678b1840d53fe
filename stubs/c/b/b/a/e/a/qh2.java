// Stand-in for the Mobile Ads SDK (not shipped here): only the members the app calls; it serves no ad.
package c.b.b.a.e.a;

/** Holder of the flag reader: every flag reads as its default value. */
public class qh2 {
    public static final qh2 j = new qh2();
    public final Flags f = new Flags();

    public static class Flags {
        public <T> T a(i<T> flag) {
            return flag.a;
        }
    }
}
