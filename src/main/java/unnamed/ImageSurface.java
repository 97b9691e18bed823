/*
 * Closeable contract for an image output surface. Implementers create an Android Surface bound to
 * an executor and an event listener, and report its size and transform matrix. By default the
 * format is 34 and matrix updates do nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import java.io.Closeable;

public interface ImageSurface extends Closeable {
    Surface createSurface(SurfaceOutputExecutor displayFrame, SurfaceEventListener physicalFrame);

    void getTransformMatrix(float[] positions, float[] dest);

    Size getSize();

    default int getFormat() {
        return 34;
    }

    default void updateTransformMatrix(float[] destMatrix, float[] srcMatrix, boolean useGrid) {
    }

    /**
     * Describes one output: its surface config, resolution, mirroring, crop rectangle and rotation
     * in degrees.
     */
    abstract class OutputConfig {
        public abstract SurfaceConfig getSurfaceConfig();
        public abstract Size getResolution();
        public abstract boolean isMirrored();
        public abstract Rect getCropRect();
        public abstract int getRotationDegrees();
    }

    abstract class SurfaceEntry {
        public abstract int getIndex();
        public abstract ImageSurface getSurface();
    }
}
