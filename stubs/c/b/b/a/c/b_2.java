// Stand-in for the Mobile Ads SDK (not shipped here): only the members the app calls; it serves no ad.
package c.b.b.a.c;

/** Wraps an object handed to the ad service. */
public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
