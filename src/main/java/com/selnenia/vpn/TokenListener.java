/*
 * Reads a database snapshot for the entry named by key and turns its state into local effects: a
 * TokenResultRunnable with an outcome code posted to the owner's mHandler, string and boolean
 * writes to the owner's cris preferences, and hiding the premium dialog's spinner. Only the branch
 * where the stored field is present but not "true" writes to the database, replacing the entry
 * under tokenRef, and calls owner.addTime. The owner supplies every side effect, so this class
 * keeps no state beyond the four references set in the constructor.
 */
package com.selnenia.vpn;

import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.selnenia.vpn.callbacks.TokenResultRunnable;
import com.selnenia.vpn.databinding.PremiumDialogBinding;
import com.selnenia.vpn.strings.EncodedString;
import com.selnenia.vpn.security.EmojiCodec;
import com.selnenia.vpn.view.firebase.FirebaseToken;

/**
 * Listens for a snapshot and settles the entry under key into one of four outcomes: key missing,
 * value null, value true, or any other value. Each outcome posts its own runnable, writes
 * preferences and hides the premium dialog's spinner.
 */
public final class TokenListener implements ValueEventListener {

    /**
     * Child name used twice: to look up the entry inside the received snapshot and to address the
     * write under tokenRef; the first branch also stores it as a preference value.
     */
    public final String key;
    /**
     * Parent for the write in the first branch; the write goes to tokenRef.child(key), which may
     * differ from the location the snapshot was read from.
     */
    public final DatabaseReference tokenRef;

    /**
     * Binding whose spinnerLottie view each data outcome hides.
     */
    public final PremiumDialogBinding holder;
    /**
     * Provides mHandler, cris preferences, recreate, addTime and showWarning; every side effect of
     * this listener goes through it.
     */
    public final MainClass owner;

    /**
     * The owner comes first here but is stored last; no argument is checked for null, so a null
     * key fails only later, inside snapshot.child.
     */
    public TokenListener(final MainClass main, final String key, final DatabaseReference tokenRef, final PremiumDialogBinding holder) {
        this.key = key;
        this.tokenRef = tokenRef;
        this.holder = holder;
        this.owner = main;
    }

    @Override
    public void onCancelled(final @NonNull DatabaseError error) {

        // A cancelled read does not touch preferences or the spinner; only the error message is
        // passed on.
        this.owner.showWarning(error.getMessage());

    }

    /**
     * Outcome codes passed to TokenResultRunnable are: 2 when key is absent, 4 when the field is
     * absent, 3 when the field reads as true, and 1 for any other value.
     */
    @Override
    public void onDataChange(final @NonNull DataSnapshot snapshot) {

        // exists() is false when nothing is stored under key, which sends control to the final
        // else branch with code 2.
        final boolean tokenExist = snapshot.child(this.key).exists();

        // Every outcome ends by hiding this view with GONE, so no branch leaves the spinner
        // visible.
        final View vpnBtnView = this.holder.spinnerLottie;
        if (tokenExist) {

            // getValue returns whatever type was stored, such as Boolean, String, Long or Map; it
            // returns null when the field is absent, which leads to code 4.
            final Object value = snapshot.child(this.key).child(new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udf4d\ud83c\udf92\ud83c\udfb3\ud83c\udfb0\ud83c\udf51\ud83c\udf3d\ud83c\udf83\ud83c\udf52"), EmojiCodec.applePen("\ud83c\udfad\ud83c\udfed\ud83c\udfc6\ud83c\udfb4\ud83c\udf11\ud83c\udffb\ud83c\udf02\ud83c\udf97"), EmojiCodec.applePen("\ud83c\udfdc\ud83c\udf62\ud83c\udfe9\ud83c\udfab\ud83c\udff2\ud83c\udf9b\ud83c\udf51\ud83c\udf47")}).toString()).getValue();

            if (value != null) {

                // parseBoolean accepts only "true" in any letter case, so a Boolean true or the
                // string "TRUE" skips this branch, while "yes", "1" or a Long 1 (toString "1") all
                // enter it.
                if (!Boolean.parseBoolean(value.toString())) {

                    // Targets the same key under tokenRef, so the entry just read is the one
                    // overwritten.
                    final DatabaseReference currentToken = this.tokenRef.child(this.key);
                    // setValue replaces the whole node, including the field just checked, with the
                    // new FirebaseToken; the write is not awaited and its result is not checked
                    // here.
                    currentToken.setValue(new FirebaseToken(new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udf01\ud83c\udfc5\ud83c\udfbb\ud83c\udf37\ud83c\udf4f\ud83c\udfef\ud83c\udfc6\ud83c\udfb8"), EmojiCodec.applePen("\ud83c\udfb9\ud83c\udf9a\ud83c\udf59\ud83c\udf4f\ud83c\udf7d\ud83c\udff3\ud83c\udfb1\ud83c\udf8e")}).toString()));

                    // Posting defers the runnable until mHandler's looper handles it, so it runs
                    // after the code in this call rather than in its place.
                    this.owner.mHandler.post(new TokenResultRunnable(this, 1));
                    // The preference writes and the spinner change below come after recreate() but
                    // still run in this same call.
                    this.owner.recreate();

                    // Stores the key itself as a string preference; apply updates the in-memory
                    // preferences at once and writes to disk in the background.
                    this.owner.cris.edit().putString(new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udf25\ud83c\udf0c\ud83c\udff9\ud83c\udf52\ud83c\udf9a\ud83c\udf43\ud83c\udf84\ud83c\udf51"), EmojiCodec.applePen("\ud83c\udf05\ud83c\udf30\ud83c\udf77\ud83c\udfaf\ud83c\udf5e\ud83c\udf83\ud83c\udfff\ud83c\udfbf"), EmojiCodec.applePen("\ud83c\udfef\ud83c\udf9f\ud83c\udf90\ud83c\udf43\ud83c\udffc\ud83c\udf75\ud83c\udf49\ud83c\udf63")}).toString(),
                            this.key).apply();

                    // Each write uses its own editor and its own apply, so each write lands
                    // separately, in the order written here.
                    final SharedPreferences.Editor editor = this.owner.cris.edit();

                    editor.putString(new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udfe6\ud83c\udf9d\ud83c\udfd8\ud83c\udfec\ud83c\udfb0\ud83c\udf23\ud83c\udf23\ud83c\udf7b"), EmojiCodec.applePen("\ud83c\udfdb\ud83c\udf20\ud83c\udf1b\ud83c\udf19\ud83c\udf38\ud83c\udf80\ud83c\udf0f\ud83c\udf40"), EmojiCodec.applePen("\ud83c\udf92\ud83c\udf76\ud83c\udfee\ud83c\udf5e\ud83c\udf6e\ud83c\udf74\ud83c\udfff\ud83c\udf2f")}).toString(),
                            new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udf6a\ud83c\udf55\ud83c\udf97\ud83c\udff3\ud83c\udfd9\ud83c\udf44\ud83c\udfc8\ud83c\udfa5"), EmojiCodec.applePen("\ud83c\udfeb\ud83c\udf6a\ud83c\udf09\ud83c\udf2a\ud83c\udf98\ud83c\udff1\ud83c\udf57\ud83c\udfb0"), EmojiCodec.applePen("\ud83c\udff1\ud83c\udf07\ud83c\udfc2\ud83c\udf17\ud83c\udf7e\ud83c\udf5b\ud83c\udf50\ud83c\udf7f")}).toString()).apply();

                    // Only this branch stores true with putBoolean; each of the other three stores
                    // false.
                    this.owner.cris.edit().putBoolean(new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udf59\ud83c\udf4d\ud83c\udf3e\ud83c\udf40\ud83c\udffd\ud83c\udf0a\ud83c\udf2c\ud83c\udfed"), EmojiCodec.applePen("\ud83c\udfa0\ud83c\udfdf\ud83c\udf3c\ud83c\udf2d\ud83c\udf11\ud83c\udfb0\ud83c\udf4e\ud83c\udf18"), EmojiCodec.applePen("\ud83c\udf69\ud83c\udfbf\ud83c\udf5f\ud83c\udfd6\ud83c\udf34\ud83c\udf8c\ud83c\udfe6\ud83c\udff7"), EmojiCodec.applePen("\ud83c\udfba\ud83c\udf2d\ud83c\udf33\ud83c\udf0f\ud83c\udfb2\ud83c\udf45\ud83c\udf41\ud83c\udfce")}).toString(), true).apply();

                    // Long.parseLong throws NumberFormatException unless the decoded text is a
                    // plain decimal long. That would end this method before the spinner is hidden.
                    this.owner.addTime(Long.parseLong(new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udfcf\ud83c\udfbd\ud83c\udf53\ud83c\udfef\ud83c\udf28\ud83c\udf56\ud83c\udfbb\ud83c\udfb1"), EmojiCodec.applePen("\ud83c\udfcf\ud83c\udfb9\ud83c\udf2b\ud83c\udf1b\ud83c\udf25\ud83c\udf10\ud83c\udff9\ud83c\udfe3")}).toString()));

                    // Reached only if addTime returns normally, since an exception from it or from
                    // the parse skips this line.
                    vpnBtnView.setVisibility(View.GONE);

                } else {

                    // A value that reads as true posts code 3, with no database write and no
                    // addTime call.
                    this.owner.mHandler.post(new TokenResultRunnable(this, 3));

                    // Same pattern as the other branches: a fresh editor for one string write,
                    // then a separate boolean write.
                    final SharedPreferences.Editor editor = this.owner.cris.edit();

                    editor.putString(new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udfd2\ud83c\udf95\ud83c\udf65\ud83c\udf2a\ud83c\udfe4\ud83c\udf45\ud83c\udf11\ud83c\udfb6"), EmojiCodec.applePen("\ud83c\udfc0\ud83c\udf9a\ud83c\udf27\ud83c\udfa4\ud83c\udfd5\ud83c\udf87\ud83c\udfca\ud83c\udfd2"), EmojiCodec.applePen("\ud83c\udfc2\ud83c\udf0d\ud83c\udfbb\ud83c\udf25\ud83c\udf91\ud83c\udffe\ud83c\udfdd\ud83c\udf5f")}).toString(),
                            new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udf74\ud83c\udf79\ud83c\udf75\ud83c\udfd7\ud83c\udff8\ud83c\udfa9\ud83c\udfe8\ud83c\udf4d"), EmojiCodec.applePen("\ud83c\udfa4\ud83c\udfb4\ud83c\udf71\ud83c\udf2b\ud83c\udf0a\ud83c\udf19\ud83c\udf2f\ud83c\udf80"), EmojiCodec.applePen("\ud83c\udf27\ud83c\udf63\ud83c\udf84\ud83c\udf38\ud83c\udfd8\ud83c\udf02\ud83c\udf37\ud83c\udfeb")}).toString()).apply();

                    // Stores false; the entry in the database is left as it is.
                    this.owner.cris.edit().putBoolean(new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udfdf\ud83c\udff3\ud83c\udf54\ud83c\udf97\ud83c\udf59\ud83c\udfab\ud83c\udfa1\ud83c\udfea"), EmojiCodec.applePen("\ud83c\udf21\ud83c\udf25\ud83c\udff7\ud83c\udfd1\ud83c\udf94\ud83c\udf43\ud83c\udff6\ud83c\udf80"), EmojiCodec.applePen("\ud83c\udff0\ud83c\udf58\ud83c\udfba\ud83c\udfda\ud83c\udf6c\ud83c\udfd5\ud83c\udf51\ud83c\udf80"), EmojiCodec.applePen("\ud83c\udf37\ud83c\udfd3\ud83c\udf84\ud83c\udfff\ud83c\udf98\ud83c\udfe0\ud83c\udf65\ud83c\udfa4")}).toString(), false).apply();

                    // Hides the spinner for the code 3 outcome.
                    vpnBtnView.setVisibility(View.GONE);

                }

            } else {

                // The key exists but its field is missing, so code 4 is posted and nothing is
                // written to the database.
                this.owner.mHandler.post(new TokenResultRunnable(this, 4));

                // A fresh editor used for this single string write.
                final SharedPreferences.Editor editor = this.owner.cris.edit();

                editor.putString(new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udff8\ud83c\udf22\ud83c\udf2e\ud83c\udfec\ud83c\udf87\ud83c\udf67\ud83c\udf18\ud83c\udf8e"), EmojiCodec.applePen("\ud83c\udfed\ud83c\udf15\ud83c\udfea\ud83c\udf98\ud83c\udfa5\ud83c\udf7d\ud83c\udf89\ud83c\udfe0"), EmojiCodec.applePen("\ud83c\udf2c\ud83c\udf4b\ud83c\udf56\ud83c\udf2f\ud83c\udf57\ud83c\udf05\ud83c\udfc9\ud83c\udfcb")}).toString(),
                        new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udf01\ud83c\udf1e\ud83c\udf08\ud83c\udf75\ud83c\udfb8\ud83c\udf17\ud83c\udfac\ud83c\udf3e"), EmojiCodec.applePen("\ud83c\udf2f\ud83c\udf6a\ud83c\udfbf\ud83c\udfff\ud83c\udf52\ud83c\udffe\ud83c\udf8f\ud83c\udf00"), EmojiCodec.applePen("\ud83c\udfd0\ud83c\udfcf\ud83c\udff2\ud83c\udf23\ud83c\udff0\ud83c\udffe\ud83c\udfd7\ud83c\udfbd")}).toString()).apply();

                // Stores false, as in the code 3 and code 2 outcomes.
                this.owner.cris.edit().putBoolean(new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udf38\ud83c\udfeb\ud83c\udf5b\ud83c\udfa0\ud83c\udf8c\ud83c\udfaf\ud83c\udf18\ud83c\udfbc"), EmojiCodec.applePen("\ud83c\udfc1\ud83c\udf1e\ud83c\udf4f\ud83c\udf3f\ud83c\udf25\ud83c\udf0b\ud83c\udf2f\ud83c\udf73"), EmojiCodec.applePen("\ud83c\udf28\ud83c\udfe0\ud83c\udf61\ud83c\udff2\ud83c\udf28\ud83c\udf2a\ud83c\udf36\ud83c\udfbc"), EmojiCodec.applePen("\ud83c\udf0a\ud83c\udf51\ud83c\udf5f\ud83c\udf54\ud83c\udf9f\ud83c\udfd4\ud83c\udf2d\ud83c\udf2c")}).toString(), false).apply();

                // Hides the spinner for the code 4 outcome.
                vpnBtnView.setVisibility(View.GONE);

            }

        } else {
            // Nothing is stored under key, so code 2 is posted; again nothing is written to the
            // database and addTime is not called.
            this.owner.mHandler.post(new TokenResultRunnable(this, 2));

            // A fresh editor used for this single string write.
            final SharedPreferences.Editor editor = this.owner.cris.edit();

            editor.putString(new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udf66\ud83c\udf8a\ud83c\udf4e\ud83c\udf73\ud83c\udfc3\ud83c\udf93\ud83c\udf3e\ud83c\udf42"), EmojiCodec.applePen("\ud83c\udf57\ud83c\udf0c\ud83c\udfa9\ud83c\udf4d\ud83c\udf1e\ud83c\udf8a\ud83c\udf48\ud83c\udf07"), EmojiCodec.applePen("\ud83c\udfe5\ud83c\udf9d\ud83c\udf15\ud83c\udf64\ud83c\udf4b\ud83c\udfca\ud83c\udfb5\ud83c\udf97")}).toString(),
                    new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udfa7\ud83c\udfc2\ud83c\udf52\ud83c\udfab\ud83c\udfe3\ud83c\udf00\ud83c\udf54\ud83c\udf09"), EmojiCodec.applePen("\ud83c\udf39\ud83c\udf55\ud83c\udfbf\ud83c\udf2b\ud83c\udf54\ud83c\udf60\ud83c\udf53\ud83c\udff3"), EmojiCodec.applePen("\ud83c\udfad\ud83c\udf7e\ud83c\udf0f\ud83c\udff9\ud83c\udfa0\ud83c\udfdc\ud83c\udf45\ud83c\udf3a")}).toString()).apply();

            // Stores false, as in the code 3 and code 4 outcomes.
            this.owner.cris.edit().putBoolean(new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udfcd\ud83c\udf49\ud83c\udffb\ud83c\udfb8\ud83c\udfc6\ud83c\udffb\ud83c\udffa\ud83c\udf2d"), EmojiCodec.applePen("\ud83c\udfa7\ud83c\udfd5\ud83c\udfb2\ud83c\udfcc\ud83c\udf3c\ud83c\udf06\ud83c\udf5d\ud83c\udfb3"), EmojiCodec.applePen("\ud83c\udf50\ud83c\udfec\ud83c\udfc4\ud83c\udf0d\ud83c\udfac\ud83c\udfd3\ud83c\udfe0\ud83c\udf88"), EmojiCodec.applePen("\ud83c\udfca\ud83c\udfdc\ud83c\udf80\ud83c\udf01\ud83c\udfc1\ud83c\udf99\ud83c\udf01\ud83c\udf2e")}).toString(), false).apply();

            // Hides the spinner for the code 2 outcome.
            vpnBtnView.setVisibility(View.GONE);

        }

    }

}
