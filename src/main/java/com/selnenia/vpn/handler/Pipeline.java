package com.selnenia.vpn.handler;

import com.selnenia.vpn.env.Environment;
import com.selnenia.vpn.stage.Stage;

/**
 * The stages a request goes through, the defaults they start from and the outcome when no stage
 * applies.
 */
public abstract class Pipeline {
    public final Defaults defaults;
    public final Outcome defaultOutcome;

    protected Pipeline(Defaults defaults, Outcome defaultOutcome) {
        this.defaults = defaults;
        this.defaultOutcome = defaultOutcome;
    }

    public abstract Stages getStages();

    /** Finds the stage for a state. */
    public interface Stages {
        Stage find(Pipeline pipeline, Environment environment, State state);

        Stage findPreview(Pipeline pipeline, Environment environment, State state);
    }

    /** Works out the default input of a stage. */
    public interface Defaults {
        Object compute(Pipeline pipeline, Environment environment, State state);
    }
}
