/*
 * Reads string and boolean settings from a JSON config kept in the app's private
 * SharedPreferences, and falls back to a JSON default built into the class when no usable stored
 * copy exists. The preferences file name, the entry key, every key name and the default text are
 * produced at call time by EncodedString.toString from arrays of values returned by
 * EmojiCodec.applePen. The seven getters go through readJsonString, and both readJsonString and
 * readJsonBoolean go through loadConfig, which parses from scratch on every call. Nothing is
 * cached, the only held state is the Context, and read failures come back as null or false rather
 * than as exceptions.
 */
package com.selnenia.vpn.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.selnenia.vpn.strings.EncodedString;
import com.selnenia.vpn.security.EmojiCodec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declared final and holding no mutable state, so its readers can be called in any order and any
 * number of times; no method depends on an earlier call having been made.
 */
public final class ConfigReader {
    /**
     * Used only by loadConfig to open the preferences file. The constructor does not null-check
     * it, so a null Context makes getSharedPreferences throw NullPointerException, which
     * loadConfig's outer catch turns into the built-in default instead of a crash. It is public
     * and final, so callers can read it but cannot replace it.
     */
    public final Context context;

    /**
     * Stores the Context without validating it. No preferences access or parsing happens here; all
     * of that waits until a reader is called.
     */
    public ConfigReader(Context context) {
        this.context = context;
    }

    // Each getter decodes its key, decodes a second value that is never used, and reads the key from the config
    public final String getFirstKey() {
        // The key name is rebuilt from three applePen values on every call. Because nothing is
        // cached, calling the getter twice repeats both this work and the full config parse.
        String key = new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udf2a\ud83c\udf48\ud83c\udfa6\ud83c\udf5d\ud83c\udfeb\ud83c\udf56\ud83c\udf5b\ud83c\udff4"),
                EmojiCodec.applePen("\ud83c\udf79\ud83c\udff6\ud83c\udfd4\ud83c\udf35\ud83c\udfa6\ud83c\udf58\ud83c\udfb4\ud83c\udfef"),
                EmojiCodec.applePen("\ud83c\udff1\ud83c\udfb2\ud83c\udfa3\ud83c\udf96\ud83c\udf4e\ud83c\udf8f\ud83c\udf8d\ud83c\udfa7")}).toString();
        new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udf21\ud83c\udfef\ud83c\udf6b\ud83c\udfc0\ud83c\udf68\ud83c\udf98\ud83c\udfa5\ud83c\udf03"),
                EmojiCodec.applePen("\ud83c\udf2a\ud83c\udf24\ud83c\udfc0\ud83c\udf8e\ud83c\udf87\ud83c\udfa0\ud83c\udf8e\ud83c\udf32")}).toString();
        // The result follows readJsonString's contract. A number stored under this key comes back
        // as text: for example, 5 becomes the string 5 rather than causing an error.
        return readJsonString(key);
    }

    /**
     * Same pattern as getFirstKey, but the key is built from two values instead of three.
     */
    public final String getSecondKey() {
        String key = new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udfac\ud83c\udf0b\ud83c\udf4d\ud83c\udfb1\ud83c\udf58\ud83c\udf14\ud83c\udf7c\ud83c\udf34"),
                EmojiCodec.applePen("\ud83c\udf00\ud83c\udffd\ud83c\udf84\ud83c\udf22\ud83c\udf3d\ud83c\udf8f\ud83c\udf4d\ud83c\udf98")}).toString();
        new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udf37\ud83c\udf5a\ud83c\udf3c\ud83c\udf33\ud83c\udf76\ud83c\udf8e\ud83c\udfe3\ud83c\udf0e"),
                EmojiCodec.applePen("\ud83c\udfa7\ud83c\udf5f\ud83c\udf7d\ud83c\udf11\ud83c\udf58\ud83c\udf3e\ud83c\udfab\ud83c\udffd"),
                EmojiCodec.applePen("\ud83c\udfba\ud83c\udfba\ud83c\udf37\ud83c\udf0a\ud83c\udf9c\ud83c\udf16\ud83c\udf59\ud83c\udf47")}).toString();
        // Returns null when no config parses or when this key is missing, so callers must handle
        // null before using the value.
        return readJsonString(key);
    }

    /**
     * Third string getter. The lookup rules and the cost of a full reload per call are the same as
     * for the other getters.
     */
    public final String getThirdKey() {
        String key = new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udfba\ud83c\udf25\ud83c\udf29\ud83c\udf5a\ud83c\udf9f\ud83c\udf24\ud83c\udf7b\ud83c\udfaa"),
                EmojiCodec.applePen("\ud83c\udfd3\ud83c\udf3e\ud83c\udfe3\ud83c\udf02\ud83c\udf3e\ud83c\udf40\ud83c\udf25\ud83c\udf66")}).toString();
        new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udf37\ud83c\udfd3\ud83c\udfdc\ud83c\udfea\ud83c\udfc6\ud83c\udf02\ud83c\udfe7\ud83c\udf4d"),
                EmojiCodec.applePen("\ud83c\udf8b\ud83c\udf46\ud83c\udf5c\ud83c\udfcd\ud83c\udf09\ud83c\udfb1\ud83c\udf57\ud83c\udfc2"),
                EmojiCodec.applePen("\ud83c\udf78\ud83c\udf83\ud83c\udf40\ud83c\udfbb\ud83c\udfbf\ud83c\udfaa\ud83c\udf56\ud83c\udf49")}).toString();
        // A key present with JSON null and a key that is absent both give null here, because
        // isNull in readJsonString treats them alike.
        return readJsonString(key);
    }

    /**
     * Fourth string getter. Like the others, it reads whichever config loadConfig produces at the
     * moment of the call: the stored one if it parses, otherwise the default.
     */
    public final String getFourthKey() {
        String key = new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udfbb\ud83c\udffe\ud83c\udf2a\ud83c\udf4c\ud83c\udf7d\ud83c\udfd7\ud83c\udfd9\ud83c\udfa7"),
                EmojiCodec.applePen("\ud83c\udfe0\ud83c\udf25\ud83c\udf9c\ud83c\udfb3\ud83c\udf81\ud83c\udf90\ud83c\udfe7\ud83c\udfc3")}).toString();
        new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udf8d\ud83c\udffa\ud83c\udf69\ud83c\udf0c\ud83c\udf38\ud83c\udf6e\ud83c\udf15\ud83c\udf80"),
                EmojiCodec.applePen("\ud83c\udfa0\ud83c\udf1b\ud83c\udf2d\ud83c\udf2e\ud83c\udf77\ud83c\udf75\ud83c\udff2\ud83c\udfe3"),
                EmojiCodec.applePen("\ud83c\udfb3\ud83c\udf87\ud83c\udf3a\ud83c\udfc1\ud83c\udf46\ud83c\udf97\ud83c\udf10\ud83c\udf76")}).toString();
        // If the stored config parses but lacks this key, the result is null even when the default
        // contains the key, because loadConfig never merges the two.
        return readJsonString(key);
    }

    /**
     * Fifth string getter. Its key is built from three values.
     */
    public final String getFifthKey() {
        String key = new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udf7f\ud83c\udf43\ud83c\udfa2\ud83c\udf54\ud83c\udf7a\ud83c\udf0c\ud83c\udfc2\ud83c\udf8e"),
                EmojiCodec.applePen("\ud83c\udfe5\ud83c\udf86\ud83c\udfb1\ud83c\udf65\ud83c\udf17\ud83c\udf36\ud83c\udfc5\ud83c\udfa6"),
                EmojiCodec.applePen("\ud83c\udf32\ud83c\udffd\ud83c\udf9b\ud83c\udfd0\ud83c\udf8d\ud83c\udf7f\ud83c\udf5a\ud83c\udfe8")}).toString();
        new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udf73\ud83c\udf3b\ud83c\udff9\ud83c\udf33\ud83c\udf90\ud83c\udf19\ud83c\udf7a\ud83c\udf20"),
                EmojiCodec.applePen("\ud83c\udf4f\ud83c\udfd8\ud83c\udf4d\ud83c\udf61\ud83c\udfc1\ud83c\udf1f\ud83c\udf30\ud83c\udf6f")}).toString();
        // Delegates to readJsonString, so any exception while loading or looking up ends as null
        // rather than propagating.
        return readJsonString(key);
    }

    /**
     * Returns the stored config when it parses, otherwise the built-in default, otherwise null.
     * Stored and default objects are never merged: once the stored text parses, keys that exist
     * only in the default are invisible to readers. Each call builds a fresh JSONObject from text,
     * so a caller that modifies the returned object affects neither later calls nor the saved
     * entry.
     */
    public final JSONObject loadConfig() {
        // This try covers opening the preferences, reading the entry and parsing it. Any failure,
        // including a null Context or an entry of non-string type, drops through to the default
        // below instead of propagating.
        try {
            String prefsName = new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udfaf\ud83c\udf77\ud83c\udf8a\ud83c\udf6e\ud83c\udf23\ud83c\udf44\ud83c\udf72\ud83c\udfa7"),
                    EmojiCodec.applePen("\ud83c\udfd0\ud83c\udf64\ud83c\udf45\ud83c\udff5\ud83c\udf07\ud83c\udfaf\ud83c\udfd6\ud83c\udf56"),
                    EmojiCodec.applePen("\ud83c\udf70\ud83c\udf76\ud83c\udfb8\ud83c\udfbf\ud83c\udffe\ud83c\udf7f\ud83c\udfdf\ud83c\udfa9")}).toString();
            // MODE_PRIVATE keeps the file private to this app. The name built just above is what
            // identifies the file, so changing how it is produced makes the saved config
            // unreachable and the default takes over.
            SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            String prefsKey = new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udf25\ud83c\udfc9\ud83c\udf61\ud83c\udfde\ud83c\udf31\ud83c\udf4a\ud83c\udf99\ud83c\udf2e"),
                    EmojiCodec.applePen("\ud83c\udf8e\ud83c\udfc8\ud83c\udf95\ud83c\udf16\ud83c\udf96\ud83c\udf6e\ud83c\udf52\ud83c\udf2e")}).toString();
            // Passing null as the fallback lets a missing entry be told apart from a stored empty
            // string. If the entry holds a non-string type, getString throws ClassCastException,
            // which the outer catch absorbs.
            String json = prefs.getString(prefsKey, null);
            // Only a missing entry takes the else branch. An empty or malformed string still goes
            // into the JSONObject constructor. For example, "" or "{" throws JSONException there
            // and also ends at the default.
            if (json != null) {
                try {
                    // This is the only return of the stored config. When it succeeds, the default
                    // text is never built.
                    return new JSONObject(json);
                } catch (JSONException e) {
                    new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udf2b\ud83c\udf84\ud83c\udfc9\ud83c\udfde\ud83c\udfb3\ud83c\udf97\ud83c\udf8f\ud83c\udffd"),
                            EmojiCodec.applePen("\ud83c\udfd8\ud83c\udf4f\ud83c\udfab\ud83c\udf7e\ud83c\udfd3\ud83c\udfb6\ud83c\udfcd\ud83c\udfe1"),
                            EmojiCodec.applePen("\ud83c\udfa1\ud83c\udfc3\ud83c\udfb9\ud83c\udf13\ud83c\udfb6\ud83c\udf92\ud83c\udf06\ud83c\udf93")}).toString();
                    new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udfce\ud83c\udf2a\ud83c\udf9c\ud83c\udf32\ud83c\udf91\ud83c\udf2d\ud83c\udf9c\ud83c\udff6"),
                            EmojiCodec.applePen("\ud83c\udfd6\ud83c\udf2e\ud83c\udf48\ud83c\udf4f\ud83c\udf40\ud83c\udf60\ud83c\udf57\ud83c\udf89"),
                            EmojiCodec.applePen("\ud83c\udf59\ud83c\udfd4\ud83c\udf8d\ud83c\udf58\ud83c\udf6b\ud83c\udf41\ud83c\udf5b\ud83c\udf6a"),
                            EmojiCodec.applePen("\ud83c\udf52\ud83c\udf33\ud83c\udf30\ud83c\udf49\ud83c\udfa8\ud83c\udf21\ud83c\udf4f\ud83c\udff8")}).toString();
                    e.getMessage();
                }
            } else {
                new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udf41\ud83c\udf97\ud83c\udf92\ud83c\udf74\ud83c\udf39\ud83c\udfb4\ud83c\udfbe\ud83c\udfd8"),
                        EmojiCodec.applePen("\ud83c\udfb7\ud83c\udfb6\ud83c\udf25\ud83c\udf05\ud83c\udf7d\ud83c\udfea\ud83c\udff3\ud83c\udf33"),
                        EmojiCodec.applePen("\ud83c\udfd8\ud83c\udf99\ud83c\udf3f\ud83c\udf38\ud83c\udf12\ud83c\udf96\ud83c\udfb3\ud83c\udf90")}).toString();
                new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udf4d\ud83c\udf73\ud83c\udf62\ud83c\udf06\ud83c\udf9a\ud83c\udff1\ud83c\udf93\ud83c\udfbd"),
                        EmojiCodec.applePen("\ud83c\udf32\ud83c\udf0b\ud83c\udfb8\ud83c\udfb2\ud83c\udf4b\ud83c\udfa8\ud83c\udf66\ud83c\udfd1"),
                        EmojiCodec.applePen("\ud83c\udf67\ud83c\udf21\ud83c\udf46\ud83c\udf48\ud83c\udfe5\ud83c\udf7b\ud83c\udf4a\ud83c\udf63"),
                        EmojiCodec.applePen("\ud83c\udf5f\ud83c\udf14\ud83c\udfdc\ud83c\udf82\ud83c\udfce\ud83c\udfc0\ud83c\udf33\ud83c\udfe2"),
                        EmojiCodec.applePen("\ud83c\udf5f\ud83c\udf4f\ud83c\udf40\ud83c\udf24\ud83c\udf9c\ud83c\udf9a\ud83c\udfe1\ud83c\udfae"),
                        EmojiCodec.applePen("\ud83c\udf3f\ud83c\udfea\ud83c\udf24\ud83c\udfe0\ud83c\udf06\ud83c\udf23\ud83c\udfa1\ud83c\udf2c")}).toString();
            }
        } catch (Exception e) {
            new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udfb6\ud83c\udf5d\ud83c\udf79\ud83c\udf31\ud83c\udfcc\ud83c\udfe9\ud83c\udf81\ud83c\udfb5"),
                    EmojiCodec.applePen("\ud83c\udf4f\ud83c\udf44\ud83c\udf61\ud83c\udf35\ud83c\udf05\ud83c\udfe5\ud83c\udf12\ud83c\udf2e"),
                    EmojiCodec.applePen("\ud83c\udf71\ud83c\udf04\ud83c\udfa2\ud83c\udfa3\ud83c\udf8c\ud83c\udf62\ud83c\udf6f\ud83c\udfbf")}).toString();
            new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udf35\ud83c\udfe2\ud83c\udfdc\ud83c\udfa7\ud83c\udf6c\ud83c\udfb2\ud83c\udf62\ud83c\udfd8"),
                    EmojiCodec.applePen("\ud83c\udf4e\ud83c\udfd8\ud83c\udf3c\ud83c\udf3b\ud83c\udf0a\ud83c\udf2e\ud83c\udff8\ud83c\udf4e"),
                    EmojiCodec.applePen("\ud83c\udfc5\ud83c\udf8a\ud83c\udf56\ud83c\udf18\ud83c\udf72\ud83c\udf83\ud83c\udf36\ud83c\udff4"),
                    EmojiCodec.applePen("\ud83c\udf29\ud83c\udfa8\ud83c\udfea\ud83c\udfd8\ud83c\udfcc\ud83c\udf6f\ud83c\udf57\ud83c\udfef")}).toString();
            e.getMessage();
        }

        // Fall back to the built-in default config
        JSONObject result = null;
        // Reached after a missing entry, a failed parse, or any exception above. This catch
        // handles only JSONException, so a different runtime exception raised while building the
        // default leaves loadConfig; readJsonString and readJsonBoolean then catch it and return
        // null or false.
        try {
            // The default text is assembled from a long run of applePen values on every fallback.
            // A missing or broken stored config therefore costs this work on every single read,
            // not just the first.
            String defaultJson = new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udf1c\ud83c\udf5b\ud83c\udf06\ud83c\udf43\ud83c\udf46\ud83c\udf2d\ud83c\udfa2\ud83c\udf9a"),
                    EmojiCodec.applePen("\ud83c\udf47\ud83c\udf09\ud83c\udfa2\ud83c\udf93\ud83c\udf73\ud83c\udf86\ud83c\udfe1\ud83c\udfb3"),
                    EmojiCodec.applePen("\ud83c\udf72\ud83c\udf4a\ud83c\udf14\ud83c\udfd1\ud83c\udfd8\ud83c\udff4\ud83c\udf0d\ud83c\udf2f"),
                    EmojiCodec.applePen("\ud83c\udfe7\ud83c\udf0a\ud83c\udfd0\ud83c\udf1d\ud83c\udfa3\ud83c\udfe0\ud83c\udf92\ud83c\udf62"),
                    EmojiCodec.applePen("\ud83c\udfbe\ud83c\udf88\ud83c\udf90\ud83c\udffe\ud83c\udfae\ud83c\udf0f\ud83c\udf01\ud83c\udf29"),
                    EmojiCodec.applePen("\ud83c\udfbc\ud83c\udf0c\ud83c\udf65\ud83c\udf9f\ud83c\udf2c\ud83c\udf0b\ud83c\udf71\ud83c\udf84"),
                    EmojiCodec.applePen("\ud83c\udf15\ud83c\udfd2\ud83c\udfc1\ud83c\udfa8\ud83c\udfed\ud83c\udfdc\ud83c\udfcf\ud83c\udf98"),
                    EmojiCodec.applePen("\ud83c\udff7\ud83c\udfd5\ud83c\udf9f\ud83c\udf9a\ud83c\udfde\ud83c\udf51\ud83c\udf03\ud83c\udf2a"),
                    EmojiCodec.applePen("\ud83c\udf40\ud83c\udf57\ud83c\udf54\ud83c\udf76\ud83c\udfcc\ud83c\udfbc\ud83c\udf95\ud83c\udf7b"),
                    EmojiCodec.applePen("\ud83c\udf83\ud83c\udff7\ud83c\udf5f\ud83c\udf9e\ud83c\udf0e\ud83c\udf22\ud83c\udf28\ud83c\udf51"),
                    EmojiCodec.applePen("\ud83c\udf2e\ud83c\udf9d\ud83c\udfc1\ud83c\udf9f\ud83c\udf01\ud83c\udf11\ud83c\udfcb\ud83c\udf93"),
                    EmojiCodec.applePen("\ud83c\udff1\ud83c\udfe8\ud83c\udfdd\ud83c\udf18\ud83c\udfcb\ud83c\udf82\ud83c\udf9b\ud83c\udfa2"),
                    EmojiCodec.applePen("\ud83c\udf56\ud83c\udf9c\ud83c\udf62\ud83c\udf46\ud83c\udf1b\ud83c\udf2e\ud83c\udf7a\ud83c\udfb0"),
                    EmojiCodec.applePen("\ud83c\udf29\ud83c\udfba\ud83c\udf8a\ud83c\udf23\ud83c\udfff\ud83c\udf8f\ud83c\udfa3\ud83c\udf11"),
                    EmojiCodec.applePen("\ud83c\udfb6\ud83c\udf96\ud83c\udf86\ud83c\udf91\ud83c\udf89\ud83c\udfbb\ud83c\udf9e\ud83c\udfdc"),
                    EmojiCodec.applePen("\ud83c\udfcf\ud83c\udfcb\ud83c\udf11\ud83c\udfc1\ud83c\udfe4\ud83c\udf9f\ud83c\udf7f\ud83c\udf1b"),
                    EmojiCodec.applePen("\ud83c\udfc8\ud83c\udfcb\ud83c\udfc7\ud83c\udfa0\ud83c\udf8b\ud83c\udf95\ud83c\udfe9\ud83c\udf6b"),
                    EmojiCodec.applePen("\ud83c\udf1e\ud83c\udf25\ud83c\udfab\ud83c\udff3\ud83c\udf71\ud83c\udf7c\ud83c\udf97\ud83c\udf9c"),
                    EmojiCodec.applePen("\ud83c\udfaa\ud83c\udf78\ud83c\udf66\ud83c\udf2e\ud83c\udfed\ud83c\udfd2\ud83c\udfac\ud83c\udf6b"),
                    EmojiCodec.applePen("\ud83c\udfbc\ud83c\udfcb\ud83c\udf30\ud83c\udf81\ud83c\udf07\ud83c\udf66\ud83c\udfdb\ud83c\udfe6"),
                    EmojiCodec.applePen("\ud83c\udfe1\ud83c\udfe4\ud83c\udf33\ud83c\udf63\ud83c\udf45\ud83c\udfa8\ud83c\udf14\ud83c\udf3a"),
                    EmojiCodec.applePen("\ud83c\udfaf\ud83c\udffd\ud83c\udfa5\ud83c\udfaf\ud83c\udfde\ud83c\udf4a\ud83c\udf71\ud83c\udf6d"),
                    EmojiCodec.applePen("\ud83c\udfc7\ud83c\udfa6\ud83c\udf47\ud83c\udffd\ud83c\udf79\ud83c\udf5a\ud83c\udf33\ud83c\udf1f"),
                    EmojiCodec.applePen("\ud83c\udf86\ud83c\udf00\ud83c\udf2e\ud83c\udfe5\ud83c\udf02\ud83c\udf73\ud83c\udf67\ud83c\udf44"),
                    EmojiCodec.applePen("\ud83c\udfa4\ud83c\udf03\ud83c\udf42\ud83c\udf81\ud83c\udff7\ud83c\udf63\ud83c\udf1d\ud83c\udfb6"),
                    EmojiCodec.applePen("\ud83c\udff4\ud83c\udf6b\ud83c\udf73\ud83c\udf75\ud83c\udf5a\ud83c\udf85\ud83c\udf6b\ud83c\udf54"),
                    EmojiCodec.applePen("\ud83c\udf64\ud83c\udf12\ud83c\udf36\ud83c\udfe6\ud83c\udf26\ud83c\udfc4\ud83c\udf24\ud83c\udf9a"),
                    EmojiCodec.applePen("\ud83c\udfaa\ud83c\udfbc\ud83c\udf78\ud83c\udf6f\ud83c\udf46\ud83c\udf46\ud83c\udff0\ud83c\udf3b"),
                    EmojiCodec.applePen("\ud83c\udf7b\ud83c\udfc4\ud83c\udf27\ud83c\udf8e\ud83c\udf1d\ud83c\udfa5\ud83c\udfd6\ud83c\udf10"),
                    EmojiCodec.applePen("\ud83c\udfc6\ud83c\udf3f\ud83c\udf6c\ud83c\udf13\ud83c\udf2e\ud83c\udff2\ud83c\udf39\ud83c\udf56"),
                    EmojiCodec.applePen("\ud83c\udf49\ud83c\udfcd\ud83c\udf23\ud83c\udfc0\ud83c\udfd2\ud83c\udf46\ud83c\udf16\ud83c\udf41"),
                    EmojiCodec.applePen("\ud83c\udfc9\ud83c\udf96\ud83c\udf1a\ud83c\udf19\ud83c\udf92\ud83c\udfb1\ud83c\udfd8\ud83c\udf66"),
                    EmojiCodec.applePen("\ud83c\udf48\ud83c\udfa5\ud83c\udf91\ud83c\udfcc\ud83c\udfcd\ud83c\udf87\ud83c\udf98\ud83c\udf9e"),
                    EmojiCodec.applePen("\ud83c\udf2b\ud83c\udfea\ud83c\udfbf\ud83c\udf8c\ud83c\udf3a\ud83c\udf7d\ud83c\udfd5\ud83c\udf8d"),
                    EmojiCodec.applePen("\ud83c\udfe3\ud83c\udf3f\ud83c\udfcd\ud83c\udf76\ud83c\udf6c\ud83c\udfe9\ud83c\udfc7\ud83c\udfc5"),
                    EmojiCodec.applePen("\ud83c\udf6c\ud83c\udf6a\ud83c\udf11\ud83c\udfab\ud83c\udfc9\ud83c\udf61\ud83c\udfe5\ud83c\udfe2"),
                    EmojiCodec.applePen("\ud83c\udfa2\ud83c\udf92\ud83c\udf11\ud83c\udf42\ud83c\udf54\ud83c\udf7d\ud83c\udfe7\ud83c\udf0c"),
                    EmojiCodec.applePen("\ud83c\udf3b\ud83c\udfe4\ud83c\udf84\ud83c\udfd6\ud83c\udf96\ud83c\udf37\ud83c\udfcf\ud83c\udf46"),
                    EmojiCodec.applePen("\ud83c\udf8d\ud83c\udf59\ud83c\udf63\ud83c\udf39\ud83c\udf3a\ud83c\udf64\ud83c\udf72\ud83c\udff6"),
                    EmojiCodec.applePen("\ud83c\udfa5\ud83c\udf3c\ud83c\udf4a\ud83c\udf95\ud83c\udf5e\ud83c\udf4e\ud83c\udfcf\ud83c\udfaf"),
                    EmojiCodec.applePen("\ud83c\udf27\ud83c\udf52\ud83c\udf51\ud83c\udfac\ud83c\udfb7\ud83c\udf54\ud83c\udfaa\ud83c\udf1d"),
                    EmojiCodec.applePen("\ud83c\udfd2\ud83c\udf1a\ud83c\udffb\ud83c\udf10\ud83c\udfb5\ud83c\udf17\ud83c\udf37\ud83c\udfa9"),
                    EmojiCodec.applePen("\ud83c\udf3e\ud83c\udf92\ud83c\udf71\ud83c\udf54\ud83c\udf22\ud83c\udf49\ud83c\udf78\ud83c\udf54"),
                    EmojiCodec.applePen("\ud83c\udf1a\ud83c\udfd4\ud83c\udf73\ud83c\udf36\ud83c\udfee\ud83c\udf08\ud83c\udf45\ud83c\udf2c"),
                    EmojiCodec.applePen("\ud83c\udf0e\ud83c\udf7a\ud83c\udfc0\ud83c\udf81\ud83c\udfc6\ud83c\udf68\ud83c\udf75\ud83c\udf10"),
                    EmojiCodec.applePen("\ud83c\udf6b\ud83c\udfc7\ud83c\udfb1\ud83c\udfd9\ud83c\udfb9\ud83c\udfb2\ud83c\udf1b\ud83c\udf59"),
                    EmojiCodec.applePen("\ud83c\udff3\ud83c\udfd8\ud83c\udf74\ud83c\udffd\ud83c\udfa4\ud83c\udfa9\ud83c\udf11\ud83c\udf4a"),
                    EmojiCodec.applePen("\ud83c\udf77\ud83c\udfd8\ud83c\udf5d\ud83c\udff4\ud83c\udf6e\ud83c\udf6b\ud83c\udfd5\ud83c\udf1e"),
                    EmojiCodec.applePen("\ud83c\udf7a\ud83c\udf29\ud83c\udff3\ud83c\udfc2\ud83c\udf2e\ud83c\udfab\ud83c\udf41\ud83c\udfe2"),
                    EmojiCodec.applePen("\ud83c\udfc0\ud83c\udfad\ud83c\udfbf\ud83c\udf22\ud83c\udfe1\ud83c\udf73\ud83c\udfbc\ud83c\udfaf"),
                    EmojiCodec.applePen("\ud83c\udf06\ud83c\udfeb\ud83c\udf27\ud83c\udff8\ud83c\udfe0\ud83c\udf1f\ud83c\udf76\ud83c\udf72"),
                    EmojiCodec.applePen("\ud83c\udf99\ud83c\udf7f\ud83c\udf38\ud83c\udff3\ud83c\udf6d\ud83c\udfa4\ud83c\udfad\ud83c\udf50"),
                    EmojiCodec.applePen("\ud83c\udff1\ud83c\udfad\ud83c\udf9d\ud83c\udfd8\ud83c\udf08\ud83c\udf05\ud83c\udf69\ud83c\udf35"),
                    EmojiCodec.applePen("\ud83c\udfcf\ud83c\udf8a\ud83c\udf80\ud83c\udf26\ud83c\udf8e\ud83c\udf96\ud83c\udf9f\ud83c\udfdd"),
                    EmojiCodec.applePen("\ud83c\udf4c\ud83c\udfca\ud83c\udfd3\ud83c\udf04\ud83c\udf87\ud83c\udf63\ud83c\udfbc\ud83c\udf0f"),
                    EmojiCodec.applePen("\ud83c\udfc5\ud83c\udfa4\ud83c\udf94\ud83c\udf9c\ud83c\udfe9\ud83c\udf95\ud83c\udf86\ud83c\udff1"),
                    EmojiCodec.applePen("\ud83c\udf7f\ud83c\udf5a\ud83c\udff3\ud83c\udf44\ud83c\udf72\ud83c\udf99\ud83c\udfd5\ud83c\udfb6"),
                    EmojiCodec.applePen("\ud83c\udf7f\ud83c\udf67\ud83c\udf11\ud83c\udf76\ud83c\udf0e\ud83c\udf7d\ud83c\udfdc\ud83c\udfcc"),
                    EmojiCodec.applePen("\ud83c\udf13\ud83c\udf5b\ud83c\udf49\ud83c\udf03\ud83c\udfec\ud83c\udf6c\ud83c\udf8a\ud83c\udf30"),
                    EmojiCodec.applePen("\ud83c\udf4e\ud83c\udf0d\ud83c\udf50\ud83c\udf56\ud83c\udfd6\ud83c\udfb2\ud83c\udf95\ud83c\udf68"),
                    EmojiCodec.applePen("\ud83c\udfa3\ud83c\udffa\ud83c\udf6f\ud83c\udf06\ud83c\udf95\ud83c\udf6c\ud83c\udf80\ud83c\udf88"),
                    EmojiCodec.applePen("\ud83c\udfd4\ud83c\udf39\ud83c\udfc4\ud83c\udf7a\ud83c\udfad\ud83c\udf20\ud83c\udfac\ud83c\udf70"),
                    EmojiCodec.applePen("\ud83c\udfd4\ud83c\udf6c\ud83c\udf95\ud83c\udf1f\ud83c\udfe2\ud83c\udf34\ud83c\udfcc\ud83c\udf5e"),
                    EmojiCodec.applePen("\ud83c\udf70\ud83c\udfca\ud83c\udf3f\ud83c\udfa0\ud83c\udf1a\ud83c\udf06\ud83c\udfb9\ud83c\udff7"),
                    EmojiCodec.applePen("\ud83c\udfcb\ud83c\udf4c\ud83c\udf74\ud83c\udf9a\ud83c\udf0e\ud83c\udf59\ud83c\udf4b\ud83c\udff3"),
                    EmojiCodec.applePen("\ud83c\udf62\ud83c\udf4b\ud83c\udf7e\ud83c\udf0c\ud83c\udfd6\ud83c\udf3a\ud83c\udf3d\ud83c\udf2d"),
                    EmojiCodec.applePen("\ud83c\udf0f\ud83c\udff5\ud83c\udf7f\ud83c\udf08\ud83c\udf43\ud83c\udf31\ud83c\udf24\ud83c\udfd7"),
                    EmojiCodec.applePen("\ud83c\udf01\ud83c\udfc0\ud83c\udf10\ud83c\udf63\ud83c\udfc7\ud83c\udf6d\ud83c\udfeb\ud83c\udfb9"),
                    EmojiCodec.applePen("\ud83c\udf47\ud83c\udf65\ud83c\udfea\ud83c\udf14\ud83c\udf6a\ud83c\udffa\ud83c\udf5e\ud83c\udfdf"),
                    EmojiCodec.applePen("\ud83c\udf7f\ud83c\udfb4\ud83c\udf15\ud83c\udfd0\ud83c\udf58\ud83c\udf42\ud83c\udf52\ud83c\udf4e"),
                    EmojiCodec.applePen("\ud83c\udf32\ud83c\udf9a\ud83c\udf89\ud83c\udf75\ud83c\udf17\ud83c\udf04\ud83c\udf62\ud83c\udf84"),
                    EmojiCodec.applePen("\ud83c\udf0b\ud83c\udfd2\ud83c\udf1a\ud83c\udf15\ud83c\udf7a\ud83c\udf8f\ud83c\udf1a\ud83c\udf4b"),
                    EmojiCodec.applePen("\ud83c\udf26\ud83c\udffd\ud83c\udfa0\ud83c\udf42\ud83c\udf14\ud83c\udf2a\ud83c\udfd2\ud83c\udfa3"),
                    EmojiCodec.applePen("\ud83c\udfed\ud83c\udf02\ud83c\udfb0\ud83c\udfa0\ud83c\udf95\ud83c\udf82\ud83c\udfcd\ud83c\udf81"),
                    EmojiCodec.applePen("\ud83c\udf00\ud83c\udf2f\ud83c\udff7\ud83c\udfcf\ud83c\udf62\ud83c\udf37\ud83c\udf32\ud83c\udf82"),
                    EmojiCodec.applePen("\ud83c\udf7d\ud83c\udf9a\ud83c\udff1\ud83c\udff1\ud83c\udf4e\ud83c\udf99\ud83c\udf50\ud83c\udf70"),
                    EmojiCodec.applePen("\ud83c\udf71\ud83c\udfb3\ud83c\udfbd\ud83c\udf08\ud83c\udf86\ud83c\udf48\ud83c\udfe2\ud83c\udfc0"),
                    EmojiCodec.applePen("\ud83c\udf06\ud83c\udf49\ud83c\udff8\ud83c\udfc1\ud83c\udf03\ud83c\udfb2\ud83c\udf15\ud83c\udf5b"),
                    EmojiCodec.applePen("\ud83c\udf7b\ud83c\udf42\ud83c\udf11\ud83c\udf85\ud83c\udf70\ud83c\udfaa\ud83c\udf33\ud83c\udf72"),
                    EmojiCodec.applePen("\ud83c\udf7b\ud83c\udfdf\ud83c\udfdc\ud83c\udf9b\ud83c\udf92\ud83c\udf76\ud83c\udfbd\ud83c\udf6f"),
                    EmojiCodec.applePen("\ud83c\udfa6\ud83c\udfe3\ud83c\udf09\ud83c\udf1c\ud83c\udfca\ud83c\udf4f\ud83c\udf19\ud83c\udf16"),
                    EmojiCodec.applePen("\ud83c\udf05\ud83c\udff9\ud83c\udfc5\ud83c\udf95\ud83c\udf07\ud83c\udfc3\ud83c\udf73\ud83c\udfe7"),
                    EmojiCodec.applePen("\ud83c\udf5f\ud83c\udf0e\ud83c\udf7c\ud83c\udf17\ud83c\udf5d\ud83c\udf12\ud83c\udfef\ud83c\udf82"),
                    EmojiCodec.applePen("\ud83c\udf5c\ud83c\udfc8\ud83c\udfbf\ud83c\udfdd\ud83c\udf72\ud83c\udfeb\ud83c\udff1\ud83c\udfca"),
                    EmojiCodec.applePen("\ud83c\udf8b\ud83c\udf39\ud83c\udf21\ud83c\udfa0\ud83c\udf73\ud83c\udf66\ud83c\udf12\ud83c\udf09"),
                    EmojiCodec.applePen("\ud83c\udf31\ud83c\udff8\ud83c\udf60\ud83c\udf19\ud83c\udfba\ud83c\udf26\ud83c\udf99\ud83c\udfb3"),
                    EmojiCodec.applePen("\ud83c\udf59\ud83c\udf19\ud83c\udf30\ud83c\udfb4\ud83c\udf7a\ud83c\udfce\ud83c\udf34\ud83c\udf05")}).toString();
            // If the default text is not valid JSON, this throws, result stays null, and every
            // reader then reports null or false for every key.
            result = new JSONObject(defaultJson);
        } catch (JSONException e) {
            // Ignore, will keep null
        }
        // Null only when neither the stored entry nor the default produced a JSONObject. Callers
        // of loadConfig must check for null before use.
        return result;
    }

    /**
     * Sixth string getter, with a key built from two values. It behaves like the other getters for
     * absent keys, JSON null and non-string values.
     */
    public final String getSixthKey() {
        String key = new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udfdb\ud83c\udf32\ud83c\udf88\ud83c\udf82\ud83c\udf1a\ud83c\udf50\ud83c\udfd7\ud83c\udfeb"),
                EmojiCodec.applePen("\ud83c\udf51\ud83c\udf48\ud83c\udfad\ud83c\udf63\ud83c\udf96\ud83c\udfd9\ud83c\udf54\ud83c\udf0f")}).toString();
        new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udfbb\ud83c\udf9f\ud83c\udf38\ud83c\udf5c\ud83c\udf0c\ud83c\udfb2\ud83c\udff9\ud83c\udf52"),
                EmojiCodec.applePen("\ud83c\udf1f\ud83c\udfdc\ud83c\udf2f\ud83c\udf02\ud83c\udf44\ud83c\udf0c\ud83c\udf6d\ud83c\udfd9"),
                EmojiCodec.applePen("\ud83c\udf9b\ud83c\udf34\ud83c\udf00\ud83c\udf6c\ud83c\udf2c\ud83c\udf42\ud83c\udfdc\ud83c\udfbc")}).toString();
        // Each call reloads the config, so a value saved between two calls is seen by the second
        // one.
        return readJsonString(key);
    }

    /**
     * Seventh string getter. Its key is built from three values.
     */
    public final String getSeventhKey() {
        String key = new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udfbd\ud83c\udf4d\ud83c\udf91\ud83c\udf7b\ud83c\udf8d\ud83c\udfc1\ud83c\udf46\ud83c\udf3f"),
                EmojiCodec.applePen("\ud83c\udf2c\ud83c\udf64\ud83c\udfdc\ud83c\udff9\ud83c\udfff\ud83c\udf41\ud83c\udfb2\ud83c\udf44"),
                EmojiCodec.applePen("\ud83c\udfcd\ud83c\udf07\ud83c\udf1c\ud83c\udff1\ud83c\udfd3\ud83c\udfd3\ud83c\udf3a\ud83c\udf01")}).toString();
        new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udf00\ud83c\udfb6\ud83c\udfd8\ud83c\udfe4\ud83c\udfc1\ud83c\udf6a\ud83c\udff5\ud83c\udf83"),
                EmojiCodec.applePen("\ud83c\udfe4\ud83c\udf24\ud83c\udfa3\ud83c\udfc9\ud83c\udf62\ud83c\udf10\ud83c\udf85\ud83c\udf79"),
                EmojiCodec.applePen("\ud83c\udf87\ud83c\udf6a\ud83c\udf05\ud83c\udf86\ud83c\udf1f\ud83c\udf26\ud83c\udf19\ud83c\udfae")}).toString();
        // Returns null for a missing config, a missing key or a JSON null value; these cases
        // cannot be told apart from the result.
        return readJsonString(key);
    }

    /**
     * Returns the value for key, or null when the config is missing, the key is absent, or the key
     * maps to JSON null. isNull covers the last two, and any exception ends in null through the
     * catch. Non-string values such as numbers or booleans are coerced to their string form instead
     * of failing. Each call reloads the config, so reading several keys parses it several times.
     */
    public final String readJsonString(String key) {
        try {
            // Loaded per lookup, so two reads made in sequence can come from different config
            // versions if the entry is rewritten in between.
            JSONObject config = loadConfig();
            // Config is null only when both the stored and the default text failed to parse. In
            // that case no lookup happens and the method returns null at the end.
            if (config != null) {
                // isNull and getString are used rather than optString, so an absent key gives null
                // here and not an empty string. Callers can rely on null meaning "not available".
                return config.isNull(key) ? null : config.getString(key);
            }
        } catch (Exception e) {
            new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udfb2\ud83c\udf64\ud83c\udfd3\ud83c\udfab\ud83c\udf15\ud83c\udf57\ud83c\udf06\ud83c\udfdf"),
                    EmojiCodec.applePen("\ud83c\udfb1\ud83c\udf64\ud83c\udf22\ud83c\udf57\ud83c\udf56\ud83c\udf67\ud83c\udf9e\ud83c\udfe7"),
                    EmojiCodec.applePen("\ud83c\udf8e\ud83c\udfd5\ud83c\udf20\ud83c\udf0b\ud83c\udf6a\ud83c\udfba\ud83c\udfd2\ud83c\udf64"),
                    EmojiCodec.applePen("\ud83c\udf4a\ud83c\udf43\ud83c\udf0a\ud83c\udffc\ud83c\udf8a\ud83c\udf92\ud83c\udfa7\ud83c\udfa0"),
                    EmojiCodec.applePen("\ud83c\udf2b\ud83c\udf05\ud83c\udffa\ud83c\udf0c\ud83c\udfe7\ud83c\udfdb\ud83c\udf3f\ud83c\udf0b")}).toString();
            e.getMessage();
        }
        // Reached both when config is null and after an exception, so a null result looks the same
        // as an absent key.
        return null;
    }

    /**
     * Returns the boolean under key, or false when the key is absent, holds JSON null, holds a
     * value that cannot be read as a boolean, or no config is available. Because false doubles as
     * the failure value, a caller cannot tell an explicit false from a missing or unreadable
     * setting.
     */
    public final boolean readJsonBoolean(String key) {
        try {
            // Like readJsonString, this reparses the config on each call. Reading several flags in
            // a row reparses it once per flag.
            JSONObject config = loadConfig();
            if (config != null) {
                // optBoolean accepts a JSON boolean or a string equal to true or false ignoring
                // case. For example, "TRUE" gives true, while the number 1 gives the fallback
                // false.
                return config.optBoolean(key, false);
            }
        } catch (Exception e) {
            new EncodedString(new long[]{EmojiCodec.applePen("\ud83c\udfc9\ud83c\udf35\ud83c\udf88\ud83c\udf66\ud83c\udf64\ud83c\udf02\ud83c\udfca\ud83c\udf13"),
                    EmojiCodec.applePen("\ud83c\udf0b\ud83c\udfb2\ud83c\udfce\ud83c\udf7a\ud83c\udf26\ud83c\udf08\ud83c\udfd5\ud83c\udf29"),
                    EmojiCodec.applePen("\ud83c\udf5f\ud83c\udf99\ud83c\udf03\ud83c\udf1d\ud83c\udf7d\ud83c\udf1e\ud83c\udf3f\ud83c\udfc7"),
                    EmojiCodec.applePen("\ud83c\udf22\ud83c\udf4b\ud83c\udfc9\ud83c\udf39\ud83c\udf9c\ud83c\udf28\ud83c\udf3d\ud83c\udf25"),
                    EmojiCodec.applePen("\ud83c\udfa7\ud83c\udf72\ud83c\udf98\ud83c\udf6a\ud83c\udfb8\ud83c\udf90\ud83c\udf2d\ud83c\udf51"),
                    EmojiCodec.applePen("\ud83c\udf79\ud83c\udf79\ud83c\udf30\ud83c\udf51\ud83c\udf1e\ud83c\udf84\ud83c\udfa9\ud83c\udf5c")}).toString();
            e.getMessage();
        }
        // Reached when config is null or an exception was caught. Both outcomes reach the caller
        // as false.
        return false;
    }
}
