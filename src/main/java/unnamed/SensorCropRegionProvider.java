/*
 * Supplies a crop region from the sensor's active array size, read through the camera info cache.
 * a() and b() both return fixed values of 1.0. d() and e() null-check their task and otherwise
 * just return xb2.b(Unit).
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Log;

import java.util.List;

public final class SensorCropRegionProvider implements eee {
    public static final List<CameraCharacteristics.Key<Rect>> ACTIVE_ARRAY_SIZE_KEYS = k82.k(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
    public final zk1 cameraInfo;

    public SensorCropRegionProvider(zk1 cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    @Override
    public final float a() {
        return 1.0f;
    }

    @Override
    public final float b() {
        return 1.0f;
    }

    @Override
    public final Rect c() {
        fj1 infoCache = this.cameraInfo.i();
        infoCache.getClass();
        CameraCharacteristics.Key<Rect> key = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE;
        key.getClass();
        Rect rect = infoCache.o0(key);
        if (rect == null) {
            if (pt7.e(5, "CXCP")) {
                Log.w("CXCP", "Failed to read SENSOR_INFO_ACTIVE_ARRAY_SIZE for " + si1.b(infoCache.s()) + "!");
            }
            // When the cache has no value, a fixed 4000 by 3000 rectangle at the origin is
            // returned, so callers still get a region. The warning is logged only when pt7.e
            // allows level 5 for tag CXCP.
            return new Rect(0, 0, 4000, 3000);
        }
        return rect;
    }

    @Override
    public final tv3<Unit> d(usd task) {
        task.getClass();
        return xb2.b(Unit.INSTANCE);
    }

    @Override
    public final tv3<Unit> e(float value, usd task) {
        task.getClass();
        return xb2.b(Unit.INSTANCE);
    }
}
