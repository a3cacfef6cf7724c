/*
 * Immutable AppUpdateOptions value holding only an update type, with asset-pack deletion fixed at
 * false, which equality, hashing and text all treat as a constant.
 */
package com.selnenia.vpn.appupdate;

import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.selnenia.vpn.util.StringUtil;

public final class AutoValue_AppUpdateOptions extends AppUpdateOptions {
  public final int appUpdateType;

  public AutoValue_AppUpdateOptions(
      int appUpdateType) {
    this.appUpdateType = appUpdateType;
  }

  @Override
  public final boolean allowAssetPackDeletion() {
    return false;
  }

  @Override
  public final int appUpdateType() {
    return appUpdateType;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppUpdateOptions) {
      AppUpdateOptions that = (AppUpdateOptions) o;
      // Equal to any AppUpdateOptions of the same type that also disallows asset-pack deletion,
      // whatever its concrete class.
      return (this.appUpdateType == that.appUpdateType())
           && (false == that.allowAssetPackDeletion());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.appUpdateType;
    h *= 1000003;
    // 1237 is Boolean.hashCode(false), so the hash matches one computed from a real false boolean
    // field.
    h ^= (false) ? 1231 : 1237;
    return h;
  }

  @Override
  public final String toString() {
    return StringUtil.appendAndBuild(new StringBuilder("AppUpdateOptions{appUpdateType="),
        appUpdateType,
        ", allowAssetPackDeletion=false}");
  }
}
