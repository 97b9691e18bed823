/*
 * Reads a camera capture result's timestamp, its tag, and typed metadata values by key.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

public interface CameraCaptureResult extends CaptureMetadata, BaseCameraInterface {
    long getTimestampNanos();

    Object getTag();

    <T> T getValue(CaptureResult.Key<T> key);
}
