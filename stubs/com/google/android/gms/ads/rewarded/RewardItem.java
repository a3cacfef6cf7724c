package com.google.android.gms.ads.rewarded;

/** Stand-in for Google Mobile Ads: the reward of a watched ad; none is ever earned here. */
public interface RewardItem {
    int getAmount();

    String getType();
}
