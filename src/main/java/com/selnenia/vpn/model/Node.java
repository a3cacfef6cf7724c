package com.selnenia.vpn.model;

import com.selnenia.vpn.buffer.Inspector;

/**
 * A node that an inspector can be shown.
 */
public interface Node {
    Object accept(Inspector inspector);
}
