package com.google.firebase.database.collection;

/**
 * Part of the Realtime Database stand-in (see FirebaseDatabase): the sorted map's builder, of which
 * the app uses only the key translator that it implements.
 */
public abstract class ImmutableSortedMap<K, V> {
    /** Builds sorted maps. */
    public static final class Builder {
        private Builder() {
        }

        /** Turns a key as given into the key that is stored. */
        public interface KeyTranslator<C, D> {
            D translate(C key);
        }
    }
}
