package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * Once a surface request result arrives, releases a surface texture and its surface, then tells
 * the owner that one fewer surface is active.
 */
public final class SurfaceTextureReleaseConsumer implements ValueConsumer {
    public final SurfaceTextureOwner owner;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceTextureReleaseConsumer(SurfaceTextureOwner owner, SurfaceTexture surfaceTexture, Surface surface) {
        this.owner = owner;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        SurfaceRequestInfo.Result result = (SurfaceRequestInfo.Result) obj;
        // The frame listener is cleared first, so no frame callback reaches the texture while it
        // is released.
        this.surfaceTexture.setOnFrameAvailableListener(null);
        this.surfaceTexture.release();
        this.surface.release();
        SurfaceTextureOwner owner = this.owner;
        // The count drops before onSurfaceReleased runs, so the owner sees the updated value.
        owner.activeSurfaceCount--;
        owner.onSurfaceReleased();
    }
}
