/*
 * Wraps another ResultSupplier so that each AppUpdateInfo it produces is published to
 * AppUpdateInfoHolder before being returned unchanged to the caller.
 */
package com.selnenia.vpn.appupdate;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.selnenia.vpn.core.AppUpdateInfoHolder;
import com.selnenia.vpn.core.ResultSupplier;

public final class AppUpdateResultAdapter implements ResultSupplier {
  public final ResultSupplier supplier;

  public AppUpdateResultAdapter(ResultSupplier supplier) {
    this.supplier = supplier;
  }

  @Override
  public final Object getResult() {
    // The cast throws ClassCastException if the wrapped supplier yields anything other than an
    // AppUpdateInfo; a null result passes through.
    AppUpdateInfo appUpdateInfo = (AppUpdateInfo) supplier.getResult();
    AppUpdateInfoHolder.publishResult(appUpdateInfo);
    return appUpdateInfo;
  }
}
