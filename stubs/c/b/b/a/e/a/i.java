// Stand-in for the Mobile Ads SDK (not shipped here): only the members the app calls; it serves no ad.
package c.b.b.a.e.a;

/** A feature flag with its default value. */
public class i<T> {
    public final T a;

    public i(T a) {
        this.a = a;
    }
}
