/*
 * Works out an output image size as seen after rotation, using the sensor rotation and lens facing
 * that are read from the camera once at construction.
 */
package unnamed;

import android.util.Rational;
import android.util.Size;

public final class ImageSizeResolver {
    public final Rational aspectRatio;
    public final int lensFacing;
    public final int sensorRotation;
    public final boolean isPortrait;

    public ImageSizeResolver(CameraInfoProvider cameraInfo, Rational aspectRatio) {
        sensorRotation = cameraInfo.getSensorRotation();
        lensFacing = cameraInfo.getLensFacing();
        this.aspectRatio = aspectRatio;
        // A null aspect ratio counts as portrait, and so does any ratio whose numerator is at
        // least its denominator: 1/1 and 4/3 give true, 3/4 gives false.
        isPortrait = aspectRatio == null || aspectRatio.getNumerator() >= aspectRatio.getDenominator();
    }

    public final Size getRotatedSize(OutputConfig imageProxy) {
        int postRotationDegrees = imageProxy.getTargetRotation(0);
        Size size = imageProxy.getTargetSize();
        if (size == null) {
            return null;
        }
        Object firstArg = sensorRotation;
        int relativeRotation = OrientationUtil.getRelativeRotation(
                OrientationUtil.surfaceRotationToDegrees(postRotationDegrees), 1 == lensFacing, (int) firstArg);
        // Quarter-turn rotations swap width and height, e.g. 640x480 at 90 degrees becomes
        // 480x640; 0 and 180 degrees keep the size as it is.
        if (relativeRotation == 90 || relativeRotation == 270) {
            return new Size(size.getHeight(), size.getWidth());
        }
        return size;
    }
}
