/*
 * Keeps an ordered list of step settings and, for one stage, hands each item a newly built step
 * together with the ticket and message reference. The list-taking constructor stores the given
 * list itself, so later changes to it show up here.
 */
package com.selnenia.vpn.chain;

import com.selnenia.vpn.Pipeline.Stage;
import com.selnenia.vpn.Settings.StepSetting;
import com.selnenia.vpn.session.Handler;
import com.selnenia.vpn.session.Session;
import com.selnenia.vpn.ticket.Ticket;

import java.util.ArrayList;

public final class ConnectionChain {
    public final ArrayList<StepSetting> items;

    public ConnectionChain() {
        this.items = new ArrayList<>();
    }

    public ConnectionChain(ArrayList<StepSetting> items) {
        this.items = items;
    }

    // Builds a fresh step from the stage and the handler's session for every item and hands it over.
    public final void process(Handler handler, Ticket ticket, Object messageRef, Stage stage) {
        // Size is read once, so items appended during the loop are skipped.
        int size = items.size();
        for (int index = 0; index < size; index++) {
            StepSetting item = items.get(index);
            // Fetched per item, so each step gets the handler's session at that moment.
            Session session = handler.getSession();
            Stage.Step step = new Stage.Step(stage.kind, stage.options, stage.primaryFlag, stage.secondaryFlag, stage.endpoint, session);
            step.prepare();
            item.accept(step, ticket, messageRef);
        }
    }
}
