// Stand-in for the Mobile Ads SDK (not shipped here): only the members the app calls; it serves no ad.
package c.b.b.a.e.a;

/** Mediation adapter creator handed to the ad service. */
public class ra {
}
