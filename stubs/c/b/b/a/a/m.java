// Stand-in for the Mobile Ads SDK (not shipped here): only the members the app calls; it serves no ad.
package c.b.b.a.a;

/** Request configuration; -1 in both fields means none was set. */
public class m {
    public int a = -1;
    public int b = -1;
}
