/*
 * Callback that closes a managed surface. If the manager still maps it to a platform surface, it
 * also releases the output target's handles and detaches that surface.
 */
package unnamed;

import android.view.Surface;

import java.io.Closeable;

public final class SurfaceCloser implements ValueConsumer {
    public final SurfaceManager surfaceManager;
    public final ManagedSurface managedSurface;

    public SurfaceCloser(SurfaceManager surfaceManager, ManagedSurface managedSurface) {
        this.surfaceManager = surfaceManager;
        this.managedSurface = managedSurface;
    }

    @Override
    public final void accept(Object value) {
        try {
            // The passed value is ignored; only the surface given to the constructor is closed.
            Closeable closeable = managedSurface;
            closeable.close();
            SurfaceManager manager = this.surfaceManager;
            // Removing the entry means a repeat call finds nothing and skips the release, and the
            // map no longer holds the closed surface.
            Surface surface = (Surface) manager.surfaceMap.remove(closeable);
            if (surface != null) {
                OutputTarget target = manager.outputTarget;
                NativeHandles.releaseWithFlag(target.handle, true);
                NativeHandles.release(target.secondHandle);
                target.detachSurface(surface, true);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
