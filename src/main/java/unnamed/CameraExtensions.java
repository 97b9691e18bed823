/*
 * Static helpers over the camera2 APIs. Two ask an extension's characteristics whether a mode
 * offers capture progress or a postview. One checks a device's settings-override list for value 1.
 * One attaches a postview output to an extension session configuration.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraExtensionCharacteristics;
import android.hardware.camera2.params.ExtensionSessionConfiguration;
import android.hardware.camera2.params.OutputConfiguration;

public final class CameraExtensions {

    public static final boolean isCaptureProgressAvailable(CameraExtensionCharacteristics $receiver, int mode) {
        // The getClass call throws NullPointerException on a null receiver before the query runs.
        $receiver.getClass();
        return $receiver.isCaptureProcessProgressAvailable(mode);
    }

    public static final boolean isPostviewAvailable(CameraExtensionCharacteristics $receiver, int mode) {
        // Same null guard as above, then delegates with the same mode.
        $receiver.getClass();
        return $receiver.isPostviewAvailable(mode);
    }

    public static final boolean supportsSettingsOverride(CameraCharacteristicsWrapper $receiver) {
        CameraCharacteristics.Key availableSettingsOverrides = CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES;
        availableSettingsOverrides.getClass();
        int[] iArr = (int[]) $receiver.get(availableSettingsOverrides);
        // A missing key gives false rather than an error; otherwise the result is true only if the
        // array holds 1.
        return iArr != null && ArrayExtensions.contains(iArr, 1);
    }

    public static final void setPostviewOutput(ExtensionSessionConfiguration $receiver, OutputConfiguration postviewOutputConfig) {
        $receiver.setPostviewOutputConfiguration(postviewOutputConfig);
    }
}
