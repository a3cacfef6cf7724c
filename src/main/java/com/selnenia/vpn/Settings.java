package com.selnenia.vpn;

import com.selnenia.vpn.ticket.Ticket;

/**
 * Settings that act on each step of a connection.
 */
public final class Settings {
    private Settings() {
    }

    /** Applies a setting to a prepared step. */
    public interface StepSetting {
        void accept(Pipeline.Stage.Step step, Ticket ticket, Object messageRef);
    }
}
