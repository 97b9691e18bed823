/*
 * Wraps an image and reports a fixed width and height together with the given ImageInfo. Without a
 * target size, the dimensions come from r.j() and r.g() when the object is built; otherwise they
 * come from the Size. j and g then return these stored values, and A0 returns transform.
 */
package unnamed;

import android.util.Size;

public final class SizedCameraFrame extends androidx.camera.core.b {
    public final Object lock = new Object();
    public final int width;
    public final int height;
    public final ImageInfo transform;

    public SizedCameraFrame(androidx.camera.core.c image, Size targetSize, ImageInfo transform) {
        super(image);
        // A null targetSize falls back to the wrapped values read once here, so later changes to
        // them are not seen.
        if (targetSize == null) {
            width = r.j();
            height = r.g();
        } else {
            width = targetSize.getWidth();
            height = targetSize.getHeight();
        }
        this.transform = transform;
    }

    @Override
    public final ImageInfo A0() {
        return transform;
    }

    @Override
    public final int g() {
        return height;
    }

    @Override
    public final int j() {
        return width;
    }
}
