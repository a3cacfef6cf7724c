package com.selnenia.vpn.common;

import com.selnenia.vpn.core.ErrorDetail;

/**
 * Where a load failed.
 */
public interface ErrorSource {
    String getMessage();

    ErrorDetail getDetail();
}
