// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here serves: no ad network is reached.
package com.google.android.gms.ads.reward;

/** What a watched rewarded video grants. */
public interface RewardItem {
    String getType();

    int getAmount();
}
