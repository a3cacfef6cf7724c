/*
 * Files each entry and payload it receives into a shared array of linked chains, choosing the
 * bucket by masking the entry's hash with the node's mask.
 */
package com.selnenia.vpn.index;

import com.selnenia.vpn.payload.Payload;
import com.selnenia.vpn.entry.Entry;

import java.util.function.BiConsumer;

public final class Inserter implements BiConsumer
{
    public final Node node;
    public final Node.Link[] buckets;
    
    public Inserter(final Node node, final Node.Link[] buckets) {
        super();
        this.node = node;
        this.buckets = buckets;
    }
    
    @Override
    public final void accept(final Object entryObject, final Object payloadObject) {
        final Entry entry = (Entry) entryObject;
        final Payload payload = (Payload) payloadObject;
        // The bucket array must be longer than node.mask to keep this in range; with mask 7, hash
        // 13 lands in bucket 5.
        final int index = node.mask & entry.hash;
        // Prepend the new link to the chain already in this bucket.
        buckets[index] = new Node.Link(buckets[index], entry, payload);
    }
}
