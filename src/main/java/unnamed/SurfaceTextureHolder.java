/*
 * Wraps a surface texture and exposes a resettable provider. The provider is built with a function
 * bound to this holder. It is set at once to a Surface created on the texture.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceTextureHolder implements SurfaceSource {

    public final SurfaceTexture surfaceTexture;

    public final ResettableValue<Surface> surfaceProvider;

    public boolean released;

    public SurfaceTextureHolder(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
        ResettableValue<Surface> resettableValue = new ResettableValue<>(new MultiActionFunction2(3, this));
        this.surfaceProvider = resettableValue;
        // The provider already holds a Surface when the constructor returns, so getSurfaceProvider
        // never hands out an unset provider.
        resettableValue.set(new Surface(surfaceTexture));
    }

    @Override
    public final ResettableValue<Surface> getSurfaceProvider() {
        return this.surfaceProvider;
    }
}
