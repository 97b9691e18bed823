/*
 * Camera zoom control based on the zoom-ratio capture key. It reports the sensor's active array
 * and the zoom limits from the given range. It can read the zoom keys from a camera session, or
 * submit one request that sets a checked ratio. On API level 34 or later, the settings-override
 * key is read as well, and an override is applied to set requests when the camera supports it.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.util.Range;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ZoomRatioController implements ZoomRangeProvider {
    public final CameraPropertiesWrapper cameraProperties;
    public final Range<Float> zoomRange;

    public ZoomRatioController(CameraPropertiesWrapper cameraPropertiesWrapper, Range<Float> range) {
        this.cameraProperties = cameraPropertiesWrapper;
        this.zoomRange = range;
    }

    @Override // unnamed.ZoomRangeProvider
    public final Rect getSensorActiveArraySize() {
        CameraCharacteristics.Key key = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE;
        // getClass is called only to fail fast with NullPointerException if the value is null.
        // This applies to the key here and to the lookups below.
        key.getClass();
        Object object = this.cameraProperties.getCameraCharacteristics().get(key);
        // A camera that does not report an active array size throws here instead of returning
        // null.
        object.getClass();
        return (Rect) object;
    }

    @Override // unnamed.ZoomRangeProvider
    public final float getMinZoomRatio() {
        // The limits come straight from the range passed to the constructor. A null bound throws
        // rather than being unboxed silently.
        Float f = (Float) this.zoomRange.getLower();
        f.getClass();
        return f.floatValue();
    }

    @Override // unnamed.ZoomRangeProvider
    public final float getMaxZoomRatio() {
        Float f = (Float) this.zoomRange.getUpper();
        f.getClass();
        return f.floatValue();
    }

    @Override // unnamed.ZoomRangeProvider
    public final SuspendableValue<RequestResult> requestZoomKeys(final CameraSession cameraSession) {
        cameraSession.getClass();
        ArrayList<CaptureRequest.Key> newArrayList = CollectionFactory.newArrayList(CaptureRequest.CONTROL_ZOOM_RATIO);
        // CONTROL_SETTINGS_OVERRIDE exists only from API level 34, so on older devices only the
        // zoom ratio key is requested.
        if (Build.VERSION.SDK_INT >= 34) {
            CaptureRequest.Key key = CaptureRequest.CONTROL_SETTINGS_OVERRIDE;
            key.getClass();
            newArrayList.add(key);
        }
        return cameraSession.getValues(newArrayList);
    }

    @Override // unnamed.ZoomRangeProvider
    public final SuspendableValue<RequestResult> setZoomRatio(float ratio, final CameraSession cameraSession) {
        cameraSession.getClass();
        float minZoomRatio = getMinZoomRatio();
        // The ratio must lie inside the inclusive range. With range 1.0 to 10.0, both 1.0 and 10.0
        // pass and 0.5 fails. A failing ratio goes to checkArgument and returns null, and nothing
        // is submitted.
        if (!(ratio <= getMaxZoomRatio() && minZoomRatio <= ratio)) {
            Checks.checkArgument("Failed requirement.");
            return null;
        }
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair<>(CaptureRequest.CONTROL_ZOOM_RATIO, Float.valueOf(ratio));
        // A map sized for one entry holds the single zoom-ratio parameter. The override helper may
        // change it in place before submission.
        LinkedHashMap parameters = new LinkedHashMap<>(MapsJvmKt.mapCapacity(1));
        MapsKt.putAll(parameters, pairs);
        int sdkInt = Build.VERSION.SDK_INT;
        // The capability check runs only on API level 34 or later, where the settings-override key
        // exists.
        if (sdkInt >= 34) {
            CameraMetadata metadata = this.cameraProperties.getCameraCharacteristics();
            if (sdkInt >= 34 && SettingsOverrideChecker.supportsSettingsOverride(metadata)) {
                SettingsOverrideHelper.applySettingsOverride(parameters);
            }
        }
        // The finished parameter map is submitted as one request of the default type, and its
        // result is returned as a suspendable value.
        return cameraSession.submitRequest(parameters, RequestTypes.DEFAULT);
    }
}
