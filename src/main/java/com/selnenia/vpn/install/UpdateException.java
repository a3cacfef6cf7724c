package com.selnenia.vpn.install;

import com.google.android.play.core.install.InstallException;

/** Play's update failure with its error code. */
public class UpdateException extends InstallException {
    public UpdateException(int errorCode) {
        super(errorCode);
    }
}
