/*
 * Runnable that, when run, releases a Surface and then its paired SurfaceTexture, in that order; a
 * null reference in either field makes run throw NullPointerException.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaser implements Runnable {
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public SurfaceReleaser(Surface surface, SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.surface.release();
        this.surfaceTexture.release();
    }
}
