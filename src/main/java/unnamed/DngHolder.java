/*
 * Holds a DngCreator and defines what a DNG save request supplies: the image, the output options
 * and the rotation in degrees.
 */
package unnamed;

import android.hardware.camera2.DngCreator;

public final class DngHolder {

    public abstract static class Request {
        public abstract androidx.camera.core.c getImage();

        public abstract CaptureSettings.OutputOptions getOutputOptions();

        public abstract int getRotationDegrees();
    }

    public DngCreator dngCreator;
}
