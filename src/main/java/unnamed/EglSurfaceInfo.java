/*
 * Abstract view of an EGL surface together with its pixel width and height.
 */
package unnamed;

import android.opengl.EGLSurface;

public abstract class EglSurfaceInfo {

    abstract public EGLSurface getSurface();

    abstract public int getWidth();

    abstract public int getHeight();
}
