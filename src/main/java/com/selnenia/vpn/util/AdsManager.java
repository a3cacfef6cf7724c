package com.selnenia.vpn.util;

import android.content.Context;

import com.selnenia.vpn.activities.AdsConsent;
import com.selnenia.vpn.security.EmojiCodec;
import com.selnenia.vpn.strings.EncodedString;

/**
 * The ad rules of the main screen, read from the preferences that the app writes: the saved time
 * balance ("time"), the banner's pause ("BannerPrefs"), the premium flag that a redeemed token
 * sets (TokenListener, in "cris_pref_1") and the consent state.
 */
public class AdsManager {
    private final Context context;

    public AdsManager(Context context) {
        this.context = context;
    }

    /** Time is left on the balance, so no ad has to be watched first. */
    public boolean canConnectWithoutAd() {
        return context.getSharedPreferences("time", Context.MODE_PRIVATE).getLong("SAVE_TIME", 0L) > 0L;
    }

    public boolean isVideoAdAvailable() {
        return AdsConsent.getInstance(context).canRequestAds();
    }

    /** The flag that TokenListener turns on for an unused token, under the same hidden key. */
    public boolean isPremiumActive() {
        return context.getSharedPreferences("cris_pref_1", Context.MODE_PRIVATE).getBoolean(new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udf59\ud83c\udf4d\ud83c\udf3e\ud83c\udf40\ud83c\udffd\ud83c\udf0a\ud83c\udf2c\ud83c\udfed"), EmojiCodec.applePen("\ud83c\udfa0\ud83c\udfdf\ud83c\udf3c\ud83c\udf2d\ud83c\udf11\ud83c\udfb0\ud83c\udf4e\ud83c\udf18"), EmojiCodec.applePen("\ud83c\udf69\ud83c\udfbf\ud83c\udf5f\ud83c\udfd6\ud83c\udf34\ud83c\udf8c\ud83c\udfe6\ud83c\udff7"), EmojiCodec.applePen("\ud83c\udfba\ud83c\udf2d\ud83c\udf33\ud83c\udf0f\ud83c\udfb2\ud83c\udf45\ud83c\udf41\ud83c\udfce")}).toString(), false);
    }

    /** The banner was closed and its minute has not run out yet. */
    public boolean isBannerHidden() {
        return System.currentTimeMillis() < context.getSharedPreferences("BannerPrefs", Context.MODE_PRIVATE)
                .getLong("BannerHiddenUntil", 0L);
    }

    public boolean canShowBanner() {
        return AdsConsent.getInstance(context).canRequestAds();
    }

    /** A premium user sees no ads. */
    public boolean isAdsDisabled() {
        return isPremiumActive();
    }
}
