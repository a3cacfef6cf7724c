/*
 * Drives the main screen's premium-token dialog through three entries against the Firebase
 * Realtime Database and checks the toast and the premium state after each. Two tokens are written
 * beforehand under the used-flag key that USED holds. An unknown token, one marked used and one
 * marked unused are then entered in that order, and the premium state may turn on only after the
 * last.
 */
package com.selnenia.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.selnenia.vpn.security.EmojiCodec;
import com.selnenia.vpn.strings.EncodedString;
import com.selnenia.vpn.util.AdsManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TokenListenerTest {
    /** The entry's used flag, under the same hidden name that TokenListener reads. */
    private static final String USED = new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udf4d\ud83c\udf92\ud83c\udfb3\ud83c\udfb0\ud83c\udf51\ud83c\udf3d\ud83c\udf83\ud83c\udf52"), EmojiCodec.applePen("\ud83c\udfad\ud83c\udfed\ud83c\udfc6\ud83c\udfb4\ud83c\udf11\ud83c\udffb\ud83c\udf02\ud83c\udf97"), EmojiCodec.applePen("\ud83c\udfdc\ud83c\udf62\ud83c\udfe9\ud83c\udfab\ud83c\udff2\ud83c\udf9b\ud83c\udf51\ud83c\udf47")}).toString();

    @Test
    public void premiumDialogRefusesUnknownAndUsedTokensAndRedeemsAStoredOne() throws Exception {
        // Makes each declared service bindable before MainClass is set up, as the StartApp launch
        // does.
        StartApp.hostServices(RuntimeEnvironment.getApplication());
        MainClass main = Robolectric.buildActivity(MainClass.class).setup().get();
        DatabaseReference tokens = FirebaseDatabase.getInstance().getReference();
        // Both writes go to the root reference, so each token is itself the child key: true marks
        // it as spent and false as still redeemable.
        tokens.child("used-token").child(USED).setValue(true);
        tokens.child("new-token").child(USED).setValue(false);
        // This separate AdsManager over the same activity is read after each entry to see whether
        // premium became active.
        AdsManager ads = new AdsManager(main);

        // Called with a null view; it must open the dialog that getLatestDialog returns next.
        main.onPremiumClick(null);
        Dialog dialog = ShadowDialog.getLatestDialog();

        enter(dialog, "unknown-token");
        assertEquals("Unknown token", ShadowToast.getTextOfLatestToast());
        assertFalse(ads.isPremiumActive());

        enter(dialog, "used-token");
        assertEquals("This token has already been used", ShadowToast.getTextOfLatestToast());
        assertFalse(ads.isPremiumActive());

        enter(dialog, "new-token");
        assertEquals("Premium activated", ShadowToast.getTextOfLatestToast());
        assertTrue(ads.isPremiumActive());
    }

    /**
     * Types the token, presses confirm and idles the main looper, so work posted to the main
     * thread, such as the toast, has run before the caller asserts.
     */
    private static void enter(Dialog dialog, String token) {
        ((EditText) dialog.findViewById(R.id.premiumToken)).setText(token);
        dialog.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
