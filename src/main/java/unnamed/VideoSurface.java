/*
 * Closeable camera interface that exposes an Android Surface.
 */
package unnamed;

import android.view.Surface;

public interface VideoSurface extends BaseCameraInterface, AutoCloseable {

    Surface getSurface();

}
