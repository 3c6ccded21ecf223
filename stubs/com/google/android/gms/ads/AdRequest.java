// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here serves: no ad network is reached.
package com.google.android.gms.ads;

/** A request for an ad. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
