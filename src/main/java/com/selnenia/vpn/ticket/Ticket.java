package com.selnenia.vpn.ticket;

/**
 * Identifies one request through the chain.
 */
public interface Ticket {
}
