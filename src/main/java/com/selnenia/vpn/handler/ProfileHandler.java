/*
 * Resolves a request against a profile by building a context from the profile's config, source and
 * metadata plus the environment's state, then creating and preparing an action. Pipeline stages
 * then give a main outcome and, optionally, a preview outcome, and the factory combines everything
 * into the Result.
 */
package com.selnenia.vpn.handler;

import com.selnenia.vpn.env.Environment;
import com.selnenia.vpn.stage.Stage;

public final class ProfileHandler extends BaseHandler {

    public final Result resolve(Request request,
            Profile profile,
            ResultFactory factory,
            boolean draining,
            Environment environment) {
        Config config = profile.getConfig();
        State state = environment.getState();
        Contexts.Context context = new Contexts.Context(config,
                state,
                profile.getSource(),
                environment, profile.getMetadata());
        Action action = BaseHandler.createAction(request,
                environment);
        // Only a BindableAction receives the request before preparation; any other action reaches
        // prepare unchanged.
        if (action instanceof BindableAction) {
            ((BindableAction) action)
                    .bind(request);
        }
        Action prepared = request.prepare(action,
                context);
        boolean active = state.isActive();
        Pipeline pipeline = request.pipeline;
        Outcome preview;
        // A preview outcome is only built for active or pending states.
        if (!active && !state.isPending()) {
            preview = null;
        } else {
            // The preview is computed from this snapshot, while the main outcome below uses the
            // state itself.
            State snapshot = state.snapshot();
            Stage previewStage = pipeline.getStages()
                    .findPreview(pipeline,
                    environment, state);
            // When no preview stage is found, defaultOutcome replaces both the stage and the
            // computed defaults, the same fallback the main outcome uses.
            preview = previewStage == null
                    ? defaultOutcome(pipeline,
                    snapshot)
                    : previewStage.apply(pipeline,
                    snapshot,
                    pipeline.defaults.compute(pipeline,
                    environment, snapshot));
        }
        Stage stage = pipeline.getStages()
                .find(pipeline,
                environment, state);
        // The preview passed here is null whenever the state is neither active nor pending.
        return factory.create(request,
                profile, state, prepared,
                stage == null
                ? defaultOutcome(pipeline,
                state)
                : stage.apply(pipeline,
                state,
                pipeline.defaults.compute(pipeline,
                environment, state)), preview, environment, draining);
    }
}
