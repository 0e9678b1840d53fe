/*
 * Wraps one interstitial ad and loads banners into given AdViews. The constructor starts the
 * Mobile Ads SDK, configures the interstitial with the ad unit, attaches an AdDialogListener and
 * starts the first load. From then on that listener keeps the interstitial stocked by calling back
 * into loadAd after each close or failed load. showBanner is independent of the interstitial: each
 * call loads a fresh request into the AdView it is given. The static instance is read by
 * ZodiacFragment and ZodiacListAdapter, so it must be assigned before their views are built.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AdHelper {
    public InterstitialAd interstitial;
    public String adUnitId;
    public static AdHelper instance;


    public AdHelper(Context context, String adUnitId) {
        // initialize the Mobile Ads SDK unless that was already done
        MobileAds.initialize(context);

        this.adUnitId = adUnitId;

        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(adUnitId);
        // The listener is attached before the first loadAd so the callbacks from that load are
        // delivered.
        interstitial.setAdListener(new AdDialogListener(this));
        loadAd();
    }

    /**
     * Builds a new request each call and hands it to the interstitial; AdDialogListener calls this
     * for every retry and refill.
     */
    public final void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.addKeyword("");
        AdRequest request = builder.build();
        this.interstitial.loadAd(request);

    }

    public static void reload(AdHelper helper) {
        helper.loadAd();
    }

    /**
     * Shared with AdDialogListener, which dismisses dialog when an ad closes and sets dialogOpen
     * to false when one loads.
     */
    public Dialog dialog = null;
    public boolean dialogOpen = false;
    public void showBanner(AdView adView) {
        // Hidden first, so an empty banner never takes up space. It becomes visible only when
        // the ad loads or opens.
        adView.setVisibility(View.GONE);
        AdRequest request = new AdRequest.Builder().build();
        // Each call replaces any listener already on this AdView, and it is set before loadAd so
        // the load's callbacks reach it.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }
        });
        adView.loadAd(request);
    }
}
