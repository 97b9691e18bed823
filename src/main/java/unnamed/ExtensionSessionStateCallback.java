/*
 * Bridges camera extension session state callbacks to a session holder, an optional listener and a
 * one-shot completion signal. Each of the three callbacks wraps the platform session in one shared
 * adapter and notifies the holder's callback. It then fires the completion signal if it is still
 * pending, and reports the camera id to the listener when one is set. The closed and
 * configure-failed paths also release the holder; the configured path does not.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionSession;

/**
 * A state callback for listening for changes in a {@link CameraExtensionSession}.
 *
 * <p>Each state change is forwarded to the session holder and, when present, to the listener.
 */
public final class ExtensionSessionStateCallback extends
        CameraExtensionSession.StateCallback {

    public final CameraSessionEvents.Listener listener;

    public final HandlerExecutor executor;

    public final CameraDeviceWrapper cameraFactory;

    public final SessionOutputConfig outputConfig;

    public final SessionStateBridge sessionHolder;

    /**
     * Holds the pending completion signal until the first callback takes it; after that it is
     * null.
     */
    public final AtomicHolder<CompletionSignal> stateRef;
    /**
     * Holds the adapter shared by all callbacks; it is null until the first one creates it.
     */
    public final AtomicHolder<CaptureSessionWrapper> resultRef;

    public ExtensionSessionStateCallback(CameraDeviceWrapper cameraFactory, SessionStateBridge sessionHolder,
                                         CompletionSignal signal, SessionOutputConfig outputConfig,
                                         CameraSessionEvents.Listener listener, HandlerExecutor executor) {

        this.cameraFactory = cameraFactory;
        this.sessionHolder = sessionHolder;
        this.outputConfig = outputConfig;
        this.listener = listener;
        this.executor = executor;
        this.stateRef = AtomicHolders.create(signal);
        this.resultRef = AtomicHolders.create(null);
    }

    /**
     * Returns the cached adapter if one exists; otherwise it builds a new one and publishes it
     * with compareAndSet. Concurrent first calls therefore all end up with the same adapter, and
     * the config argument is used only by the call that wins.
     */
    public final CaptureSessionWrapper getOrCreateSession(CameraExtensionSession session, SessionOutputConfig config) {
        CaptureSessionWrapper current = this.resultRef.value;

        if (current != null) {
            return current;
        }

        ExtensionSessionAdapter created = new ExtensionSessionAdapter(this.cameraFactory, session, config, this.executor);

        // Another callback may have stored its wrapper first; that one wins.
        if (this.resultRef.compareAndSet(null, created)) {
            return created;
        }

        return this.resultRef.value;
    }

    public final void onClosed(CameraExtensionSession session) {
        SessionOutputConfig config = this.outputConfig;
        this.getOrCreateSession(session, config);
        CaptureSessionWrapper wrapper = this.getOrCreateSession(session, config);
        SessionStateBridge holder = this.sessionHolder;
        holder.callback.onClosed(wrapper);
        // getAndSet(null) lets exactly one callback take the signal, so it fires at most once even
        // if several state callbacks arrive.
        CompletionSignal signal = this.stateRef.getAndSet(null);
        if (signal != null) {
            signal.signal();
        }

        // Release comes after the holder's callback and the signal have run.
        holder.release();
        CameraSessionEvents.Listener listener = this.listener;
        if (listener != null) {
            // The listener is optional and receives only the camera id, not the session.
            listener.onSessionClosed(this.cameraFactory.cameraId);
        }
    }

    public final void onConfigureFailed(CameraExtensionSession session) {
        CaptureSessionWrapper wrapper = this.getOrCreateSession(session, this.outputConfig);
        SessionStateBridge holder = this.sessionHolder;
        holder.callback.onConfigureFailed(wrapper);
        CompletionSignal signal = this.stateRef.getAndSet(null);
        if (signal != null) {
            signal.signal();
        }

        holder.release();
        CameraSessionEvents.Listener listener = this.listener;
        if (listener != null) {
            listener.onSessionConfigureFailed(this.cameraFactory.cameraId);
        }
    }

    public final void onConfigured(CameraExtensionSession session) {
        CaptureSessionWrapper wrapper = this.getOrCreateSession(session, this.outputConfig);
        this.sessionHolder.callback.onConfigured(wrapper);
        CompletionSignal signal = this.stateRef.getAndSet(null);
        if (signal != null) {
            signal.signal();
        }

        CameraSessionEvents.Listener listener = this.listener;
        if (listener != null) {
            listener.onSessionConfigured(this.cameraFactory.cameraId);
        }
    }
}
