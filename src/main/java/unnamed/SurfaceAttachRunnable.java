/*
 * Creates an Android Surface for an image surface at the registry's size, adds it to the
 * registry's output, and records it in the registry's map keyed by the image surface. The release
 * consumer ties a later release back to the same registry and image surface.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceAttachRunnable implements Runnable {
    public final SurfaceRegistry registry;
    public final ImageSurface imageSurface;

    public SurfaceAttachRunnable(SurfaceRegistry registry, ImageSurface imageSurface) {
        this.registry = registry;
        this.imageSurface = imageSurface;
    }

    @Override
    public final void run() {
        SurfaceRegistry registry = this.registry;
        NativeSize size = registry.size;
        ImageSurface imageSurface = this.imageSurface;
        Surface surface = imageSurface.createSurface(size, new SurfaceReleaseConsumer(registry, imageSurface));
        registry.output.addSurface(surface);
        registry.surfaces.put(imageSurface, surface);
    }
}
