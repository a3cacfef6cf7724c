package com.selnenia.vpn.update;

import android.app.PendingIntent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The app's update info from the update service: the update's availability, the space it needs
 * and has, and up to four optional intents. Only handled can change after construction.
 */
public final class UpdateInfo {
    public boolean handled = false;
    public final int updateAvailability;
    public final long additionalSpaceRequired;
    public final long assetPackStorageSize;
    @Nullable
    public final PendingIntent immediateIntent;
    @Nullable
    public final PendingIntent flexibleIntent;
    @Nullable
    public final PendingIntent immediateDestructiveIntent;
    @Nullable
    public final PendingIntent flexibleDestructiveIntent;
    public final Map resolutionInfo;

    public UpdateInfo(int availability,
            long additionalSpaceRequired, long assetPackStorageSize, @Nullable PendingIntent immediateIntent,
            @Nullable PendingIntent flexibleIntent, @Nullable PendingIntent immediateDestructiveIntent, @Nullable PendingIntent flexibleDestructiveIntent,
            Map resolutionInfo) {
        updateAvailability = availability;
        this.additionalSpaceRequired = additionalSpaceRequired;
        this.assetPackStorageSize = assetPackStorageSize;
        this.immediateIntent = immediateIntent;
        this.flexibleIntent = flexibleIntent;
        this.immediateDestructiveIntent = immediateDestructiveIntent;
        this.flexibleDestructiveIntent = flexibleDestructiveIntent;
        this.resolutionInfo = resolutionInfo;
    }

    public static UpdateInfo create(@NonNull String packageName, int availableVersionCode, int updateAvailability,
            int installStatus, @Nullable Integer clientVersionStalenessDays, int updatePriority, long bytesDownloaded, long totalBytesToDownload, long additionalSpaceRequired, long assetPackStorageSize,
            @Nullable PendingIntent immediateIntent, @Nullable PendingIntent flexibleIntent, @Nullable PendingIntent immediateDestructiveIntent, @Nullable PendingIntent flexibleDestructiveIntent,
            Map resolution) {
        // Only the availability, the two space figures and the four intents are kept.
        return new UpdateInfo(updateAvailability,
                additionalSpaceRequired, assetPackStorageSize, immediateIntent, flexibleIntent, immediateDestructiveIntent, flexibleDestructiveIntent, resolution);
    }

    private static Set orEmpty(@Nullable Set set) {
        return set == null ? new HashSet<>() : set;
    }

    /**
     * Returns null for any type other than 0 or 1, and may return null for those too. A fallback
     * is returned only if allowed and additionalSpaceRequired is not greater than assetPackStorageSize.
     */
    @Nullable
    public final PendingIntent getPendingIntent(IntentOptions options) {
        int type = options.getType();
        long storageSize = assetPackStorageSize;
        long spaceRequired = additionalSpaceRequired;
        // Type 0 prefers flexibleIntent and falls back to flexibleDestructiveIntent.
        if (type == 0) {
            PendingIntent intent = flexibleIntent;
            if (intent != null) {
                return intent;
            }
            // Fall back to the alternative intent when allowed
            if (options.isAssetPackDeletionAllowed()
                    && spaceRequired <= storageSize) {
                return flexibleDestructiveIntent;
            }
            return null;
        }
        // Type 1 prefers immediateIntent and falls back to immediateDestructiveIntent.
        if (options.getType()
                == 1) {
            PendingIntent intent = immediateIntent;
            if (intent != null) {
                return intent;
            }
            if (options.isAssetPackDeletionAllowed()
                    && spaceRequired <= storageSize) {
                return immediateDestructiveIntent;
            }
        }
        return null;
    }

}
