/*
 * Stand-in for the ad service's full-screen ad: it fetches and shows nothing, and logs what it
 * does. A loaded ad counts as shown and closed at once, so the listener's onAdClosed runs.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        Log.d("Ads", "interstitial loaded " + adUnitId);
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        Log.d("Ads", "interstitial shown");
        if (listener != null) listener.onAdClosed();
    }
}
