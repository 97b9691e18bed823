/*
 * Holds a client context, config snapshot, clock, runtime settings and logger. create null-checks
 * its inputs and resolves the config key through the settings' resolver. It converts the resolved
 * value to a boolean flag, then builds a SessionState from the active session, context, config
 * limit, initial maps, clock, logger and that flag.
 */
package unnamed;

import java.util.Map;

public final class SessionFactory2 {
    public final ClientConfig.Snapshot config;
    public final SessionClock timer;
    public final RuntimeSettings settings;
    public final SessionLogger logger;
    public final ClientContext context;

    public SessionFactory2(ClientContext context, ClientConfig.Snapshot config, SessionClock timer, RuntimeSettings settings, SessionLogger logger) {
        // The getClass calls act as null checks on four of the arguments; the timer is stored
        // without one.
        context.getClass();
        config.getClass();
        settings.getClass();
        logger.getClass();
        this.context = context;
        this.config = config;
        this.timer = timer;
        this.settings = settings;
        this.logger = logger;
    }

    public final SessionState create(ActiveSession activeSession, Map initialState, Map initialSpanTimers) {
        activeSession.getClass();
        initialState.getClass();
        initialSpanTimers.getClass();
        RuntimeSettings settings = this.settings;
        // These getClass calls throw NullPointerException for a null store or null options before
        // anything is resolved.
        settings.store.getClass();
        this.config.options.getClass();
        CameraCaptureSession2.Companion companion = CameraCaptureSession2.Companion;
        CameraCaptureSession2 value = settings.resolver.resolve(this.config.key);
        companion.getClass();
        boolean enabled = CameraCaptureSession2.Companion.asBoolean(value);
        return new SessionState(activeSession, this.context, this.config.limit, initialState, initialSpanTimers, this.timer, this.logger, enabled);
    }
}
