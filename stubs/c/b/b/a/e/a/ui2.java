// Stand-in for the Mobile Ads SDK (not shipped here): only the members the app calls; it serves no ad.
package c.b.b.a.e.a;

/** The ad service: takes the setup calls and does nothing with them. */
public class ui2 {
    public void F0() {
    }

    public void h7(String appId, c.b.b.a.c.b_2<?> callback) {
    }

    public void v3(sk2 configuration) {
    }

    public void y4(ra adapterCreator) {
    }
}
