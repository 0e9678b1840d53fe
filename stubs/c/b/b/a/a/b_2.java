// Stand-in for the Mobile Ads SDK (not shipped here): only the members the app calls; it serves no ad.
package c.b.b.a.a;

/** Ad listener: the app overrides these callbacks; this stand-in never calls them. */
public abstract class b_2 {
    public void a() {
    }

    public void b(int errorCode) {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }

    public void k() {
    }
}
