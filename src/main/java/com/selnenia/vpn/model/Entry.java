/*
 * Groups a label, summary, attributes, node, range and owner into one serializable value whose
 * fields are public and final, created through the constructor or the static factory.
 */
package com.selnenia.vpn.model;

import com.selnenia.vpn.common.Range;
import com.selnenia.vpn.core.Label;
import com.selnenia.vpn.core.Node;
import com.selnenia.vpn.core.Summary;
import com.selnenia.vpn.data.Attributes;
import com.selnenia.vpn.data.Owner;

import java.io.Serializable;

public final class Entry implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Does the same as the constructor and adds no checks, so null arguments are stored as given.
     */
    public static Entry construct(Label label, Summary summary, Attributes<?> attributes, Node<?> node, Range range, Owner owner) {
        return new Entry(label, summary, attributes, node, range, owner);
    }

    public final Label label;
    public final Summary summary;
    public final Attributes<?> attributes;
    public final Owner owner;
    public final Node<Object> node;
    public final Range range;

    @SuppressWarnings("unchecked")
    public Entry(Label label, Summary summary, Attributes<?> attributes, Node<?> node, Range range, Owner owner) {
        this.label = label;
        this.summary = summary;
        this.attributes = attributes;
        this.owner = owner;
        // The unchecked cast to Node<Object> is not checked at run time because of erasure, so
        // code reading the node must know its real element type.
        this.node = (Node<Object>) node;
        this.range = range;
    }
}
