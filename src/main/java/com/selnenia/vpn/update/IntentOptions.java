package com.selnenia.vpn.update;

/** Which update flow to start (0 flexible, 1 immediate) and whether asset packs may be deleted for it. */
public interface IntentOptions {
    int getType();

    boolean isAssetPackDeletionAllowed();
}
