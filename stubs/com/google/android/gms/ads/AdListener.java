// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here serves: no ad network is reached.
package com.google.android.gms.ads;

/** Told when a banner ad loads or fails to load. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
