package com.selnenia.vpn.appupdate;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.selnenia.vpn.internal.BinderStub;
import com.selnenia.vpn.internal.Logger;

/**
 * Callback to receive updates from IAppUpdateService.
 */
public final class AppUpdateCallbackStub extends BinderStub {

  public final AppUpdateService listener;
  public final AppUpdateService service;
  public final Logger logger;
  public final TaskCompletionSource taskCompletionSource;
  public final String packageName;

  public AppUpdateCallbackStub(
      AppUpdateService listener, TaskCompletionSource taskCompletionSource, String packageName) {
    super();
    this.listener = listener;
    Logger logger = new Logger("OnRequestInstallCallback");
    // Both fields refer to the same object passed as listener.
    this.service = listener;
    // The descriptor must exactly match the remote callback interface name, or incoming
    // transactions won't reach this object.
    attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
    this.logger = logger;
    this.taskCompletionSource = taskCompletionSource;
    this.packageName = packageName;
  }
}
