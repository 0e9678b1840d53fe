package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import c.b.b.a.a.b_2;
import c.b.b.a.a.d_2;
import c.b.b.a.a.i;
import c.b.b.a.a.m;
import c.b.b.a.b.j.j;
import c.b.b.a.e.a.bk2;
import c.b.b.a.e.a.ck2;
import c.b.b.a.e.a.ma;
import c.b.b.a.e.a.qh2;
import c.b.b.a.e.a.ra;
import c.b.b.a.e.a.sk2;
import c.b.b.a.e.a.ui2;
import c.b.b.a.e.a.v;
import c.b.b.a.e.a.zj2;

import com.google.android.gms.ads.AdView;

/**
 * Owns one interstitial for one ad unit and shows banners. showBanner and AdHelper.instance are
 * used by the fragments, so instance must be assigned before their views are built.
 */
public class AdHelper {
    public i interstitial;
    public String adUnitId;
    public static AdHelper instance;


    public AdHelper(Context context, String adUnitId) {
        // initialize the Mobile Ads SDK unless that was already done
        zj2 settings = zj2.c();
        // The lock and the c_4 check make the setup below run at most once per process, even
        // across several AdHelper instances.
        synchronized (settings.a) {
            if (!settings.c_4) {
                // A null context is rejected only on the first setup. Later instances skip this
                // check.
                if (context == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (ma.b == null) {
                        ma.b = new ma();
                    }
                    ma.b.b(context, null);
                    settings.b(context);
                    // Set before the remaining calls. If one of them throws RemoteException, setup
                    // is still treated as done and is never retried.
                    settings.c_4 = true;
                    settings.b.y4(new ra());
                    settings.b.F0();
                    ui2 service = settings.b;
                    bk2 callback = new bk2(settings, context);
                    service.h7(null, new c.b.b.a.c.b_2<>(callback));
                    // -1 in both fields means no custom configuration, so nothing is sent.
                    if (settings.e.a != -1 || settings.e.b != -1) {
                        m requestConfig = settings.e;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            settings.b.v3(new sk2(requestConfig));
                        } catch (RemoteException ex) {
                            j.S2("Unable to set request configuration parcel.", ex);
                        }
                    }
                    v.a(context);
                    c.b.b.a.e.a.i<Boolean> initFlag = v.r2;
                    if (!qh2.j.f.a(initFlag).booleanValue() && !settings.a().endsWith("0")) {
                        j.o3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settings.f = new ck2(settings);
                    }
                } catch (RemoteException e) {
                    j.W2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // Stored before the interstitial is built, because the ad unit must be set before the
        // first load.
        this.adUnitId = adUnitId;
        System.currentTimeMillis();

        interstitial = new i(context);
        interstitial.c(adUnitId);
        interstitial.b(new AdDialogListener(this));
        // The first interstitial load starts from the constructor, so a new helper is already
        // fetching an ad.
        loadAd();
    }

    /**
     * Builds a fresh request on every call. A request object is never reused between loads.
     */
    public final void loadAd() {
        d_2.a_2 builder = new d_2.a_2();
        builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.a.a.add("");
        d_2 request = builder.a();
        this.interstitial.a(request);

    }

    /**
     * Static alias for loadAd, used by the listener callbacks.
     */
    public static void reload(AdHelper mgr) {
        mgr.loadAd();
    }

    public Dialog dialog = null;
    public boolean dialogOpen = false;
    public void showBanner(AdView adView) {
        // Hidden first, so an empty banner never takes up space. It becomes visible only when
        // callback e or f runs.
        adView.setVisibility(View.GONE);
        d_2 request = new d_2.a_2().a();
        adView.setAdListener(new b_2() {
            @Override
            public void d() {

            }

            @Override
            public void e() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void k() {

            }

            @Override
            public void f() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void a() {

            }

            @Override
            public void b(int i) {

            }
        });
        // The listener is attached before loading, so no early callback is missed.
        adView.a(request);
    }
}
