package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Stand-in for Google Mobile Ads: called when a rewarded ad has been watched; never here. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
