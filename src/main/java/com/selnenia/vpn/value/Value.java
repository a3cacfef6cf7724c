package com.selnenia.vpn.value;

import com.selnenia.vpn.node.Node;
import com.selnenia.vpn.resolution.Visitor;

/**
 * A value that is worked out against a node.
 */
public interface Value {
    Object evaluate(Node parent, Visitor visitor);
}
