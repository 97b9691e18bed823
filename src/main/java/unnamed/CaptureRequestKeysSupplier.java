/*
 * Supplies the set of capture request keys a camera reports, wrapping the lookup in a named trace
 * section. If the lookup cannot run or fails, it falls back to an empty set.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;
import android.util.Log;

import java.util.Set;

public final class CaptureRequestKeysSupplier implements NoArgFunction {
    public final CameraDetails metadata;

    public CaptureRequestKeysSupplier(CameraDetails metadata) {
        this.metadata = metadata;
    }

    @Override
    public final Object invoke() {
        EmptySetValue emptyKeys = EmptySetValue.INSTANCE;
        CameraDetails cameraDetails = this.metadata;
        Set set = emptyKeys;
        // The section name is the formatted camera id plus a fixed suffix, and the warning log
        // reuses it.
        String sectionName = CameraIds.format(cameraDetails.cameraId) + "#availableCaptureRequestKeys";
        try {
            try {
                Trace.beginSection(sectionName);
                // Below API level 33 the lookup is skipped and the empty set is returned.
                if (Build.VERSION.SDK_INT >= 33) {
                    set = CollectionExtensions.toSet((Iterable) CaptureKeysCompat.availableCaptureRequestKeys(cameraDetails.characteristics, cameraDetails.keySource));
                }
                return set;
            } finally {
                Trace.endSection();
            }
        } catch (Throwable th) {
            Log.w("", "Failed to get " + sectionName + "! Caching {} and ignoring exception.", th);
            return emptyKeys;
        }
    }
}
