/*
 * Owns a surface together with a close guard and a release callback. Closing marks the guard
 * closed and flips an atomic flag so that later closes do nothing further. Finalization warns if
 * the guard is still open, then closes.
 */
package unnamed;

import android.os.Build;
import android.view.Surface;

public final class SurfaceWrapper implements AutoCloseable {
    public final AtomicFlag closed;
    public final CloseGuardWrapper frameWriter;
    public final ActivityInvokerSupplier onRelease;
    public final Surface surface;

    public SurfaceWrapper(Surface surface, SurfaceSpec surfaceSpec, ActivityInvokerSupplier activityInvokerSupplier) {
        CloseGuardWrapper closeGuard;
        this.surface = surface;
        this.onRelease = activityInvokerSupplier;
        // The flag is created unset, meaning not yet closed.
        this.closed = ColorSchemes.createDarkScheme(false);
        // API level 30 and above uses a platform-backed guard; older levels use a fallback
        // implementation.
        if (Build.VERSION.SDK_INT >= 30) {
            closeGuard = new CloseGuardWrapper(new PlatformCloseGuard());
        } else {
            closeGuard = new CloseGuardWrapper(new StringUtils());
        }
        // The guard is opened at construction so a wrapper that is collected without being closed
        // can be reported.
        closeGuard.impl.open();
        this.frameWriter = closeGuard;
    }

    // The release callback runs only on the first close.
    @Override
    public final void close() {
        this.frameWriter.impl.close();
        AtomicFlag closed = this.closed;
        closed.getClass();
        // getAndSet returns the previous value, so a repeated or concurrent caller sees 1 and
        // returns early.
        int andSet = AtomicFlag.VALUE_UPDATER.getAndSet(closed, 1);
        AtomicTrace trace = closed.trace;
        if (trace != AtomicTrace.Disabled.INSTANCE) {
            trace.getClass();
        }
        if (andSet == 1) {
            return;
        }
        this.onRelease.invoke();
    }

    @Override
    public final void finalize() {
        // Closing from finalize still runs the release callback if no explicit close happened.
        this.frameWriter.impl.warnIfOpen();
        close();
    }
}
