/*
 * Builds one fixed chain of flow steps from a HandlerModule, all sharing a single ModuleHolder,
 * and publishes the outermost flow in a final field.
 */
package com.selnenia.vpn.chain;

import com.selnenia.vpn.flow.Flow;
import com.selnenia.vpn.flow.FlowStep;
import com.selnenia.vpn.flow.Flows;
import com.selnenia.vpn.step.ExternalStep;

public final class ChainedFailureHandler implements Task {
    public final Flow flow;

    public ChainedFailureHandler(final HandlerModule module) {
        super();

        // Builds the step graph; every step is wrapped through Flows.of before it is passed on.
        final ModuleHolder holder = new ModuleHolder(module);
        final Flow holderFlow = Flows.of(new HolderStep(holder));
        // Must come after holderFlow, which this FlowStep takes as an argument.
        final Flow dependentFlow = Flows.of(new FlowStep(holder, holderFlow));
        final Flow externalFlow = Flows.of(new ExternalStep(holder));
        // Needs both earlier flows built first; FinalStep alone gets no holder.
        final Flow combinedFlow = Flows.of(new CombinedStep(dependentFlow, externalFlow, holder));
        this.flow = Flows.of(new FinalStep(combinedFlow));
    }
}
