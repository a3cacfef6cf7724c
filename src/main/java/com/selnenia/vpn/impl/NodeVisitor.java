/*
 * Hands each visited Node the shared Inspector and returns the result of accept.
 */
package com.selnenia.vpn.impl;

import com.selnenia.vpn.api.Visitor;
import com.selnenia.vpn.buffer.Inspector;
import com.selnenia.vpn.model.Node;

public final class NodeVisitor implements Visitor {

    @Override
    public final Object visit(Object obj) {
        // An argument that is not a Node throws ClassCastException here.
        return ((Node) obj).accept(Inspector.instance());
    }
}
