/*
 * Forwards Camera2 capture-session state callbacks to a jg1.a listener and an optional dj1.a state
 * listener, handing the listener one shared jg1 wrapper around the session. The wrapper is built
 * lazily by a() on the first callback and cached in g. A pending tyb given at construction is held
 * in f and run by the configured, configure-failed and closed callbacks; the close and failure
 * paths also call the listener's a().
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.os.Handler;
import java.util.Objects;

public final class lo extends CameraCaptureSession.StateCallback {
    public final bo a;
    public final jg1.a b;
    public final ph1 c;
    public final dj1.a d;
    public final Handler e;
    public final se0<tyb> f;
    public final se0<jg1> g;

    public lo(bo camera, jg1.a listener, tyb pending, ph1 config, dj1.a stateListener, Handler handler) {
        this.a = camera;
        this.b = listener;
        this.c = config;
        this.d = stateListener;
        this.e = handler;
        this.f = ne0.d(pending);
        this.g = ne0.d(null);
    }

    /**
     * Returns the cached wrapper if g already holds one; otherwise it builds ao for constrained
     * high-speed sessions and zn for the rest. If g.a(null, created) returns false, the wrapper
     * read from g.b is returned instead of the new one.
     */
    public final jg1 a(CameraCaptureSession session, ph1 config) {
        jg1 existing = this.g.b;
        if(existing != null) {
            return existing;
        }
        zn created = session instanceof CameraConstrainedHighSpeedCaptureSession ? new ao(this.a, ((CameraConstrainedHighSpeedCaptureSession)session), config, this.e) : new zn(this.a, session, config, this.e);
        if(this.g.a(null, created)) {
            return created;
        }
        return Objects.requireNonNull(this.g.b);
    }

    @Override
    public final void onActive(CameraCaptureSession session) {
        // The first call only makes sure the wrapper exists; the second returns the one cached in
        // g.
        this.a(session, this.c);
        this.b.c(this.a(session, this.c));
        // d may be null, so every callback checks it before reporting the camera's s value.
        if(this.d != null) {
            this.d.c(this.a.s);
        }
    }

    @Override
    public final void onCaptureQueueEmpty(CameraCaptureSession session) {
        this.a(session, this.c);
        this.b.f(this.a(session, this.c));
        if(this.d != null) {
            this.d.e(this.a.s);
        }
    }

    @Override
    public final void onClosed(CameraCaptureSession session) {
        this.a(session, this.c);
        this.b.d(this.a(session, this.c));
        // Only a non-null value returned by f.b(null) is run.
        tyb pending = this.f.b(null);
        if(pending != null) {
            pending.a();
        }
        // Close and configure failure end with b.a(); onConfigured skips this call.
        this.b.a();
        if(this.d != null) {
            this.d.d(this.a.s);
        }
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
        this.b.h(this.a(session, this.c));
        tyb pending = this.f.b(null);
        if(pending != null) {
            pending.a();
        }
        this.b.a();
        if(this.d != null) {
            this.d.b(this.a.s);
        }
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        jg1 wrapped = this.a(session, this.c);
        this.b.g(wrapped);
        tyb pending = this.f.b(null);
        if(pending != null) {
            pending.a();
        }
        if(this.d != null) {
            this.d.a(this.a.s);
        }
    }

    @Override
    public final void onReady(CameraCaptureSession session) {
        this.a(session, this.c);
        this.b.e(this.a(session, this.c));
        if(this.d != null) {
            this.d.f(this.a.s);
        }
    }
}
