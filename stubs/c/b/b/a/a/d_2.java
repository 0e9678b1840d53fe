// Stand-in for the Mobile Ads SDK (not shipped here): only the members the app calls; it serves no ad.
package c.b.b.a.a;

import java.util.HashSet;
import java.util.Set;

/** Ad request: its keywords (a) and test devices (d). */
public class d_2 {
    public final Set<String> a = new HashSet<>();
    public final Set<String> d = new HashSet<>();

    /** Request builder: fills the request in a, then hands it out. */
    public static class a_2 {
        public final d_2 a = new d_2();

        public d_2 a() {
            return a;
        }
    }
}
