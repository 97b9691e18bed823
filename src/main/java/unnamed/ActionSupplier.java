/*
 * Bundles four zero-argument actions into one class. The constructor stores a selector and a
 * target, and invoke switches on the selector to choose the action. Selector 0 reads a camera's
 * available session keys as a set, 2 reads a holder's current state value, and 1 or any other
 * value builds activity state.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Trace;
import android.util.Log;

import dk.talromex.screens.datetimes.MultiDateSingleTimePickerActivity;
import dk.talromex.screens.stream.StreamActivity;

import java.util.List;
import java.util.Set;

public final class ActionSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ActionSupplier(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                CameraInfoHolder cameraInfo = (CameraInfoHolder) obj;
                String str = cameraInfo.cameraId;
                Set set;
                try {
                    // The trace section name carries the camera id, so each camera's lookup
                    // appears separately in a trace.
                    String sectionName = "Camera-" + str + "#availableSessionKeys";
                    try {
                        Trace.beginSection(sectionName);
                        CameraCharacteristics cameraCharacteristics = cameraInfo.characteristics;
                        List availableSessionKeys = cameraCharacteristics.getAvailableSessionKeys();
                        // A null key list from the characteristics becomes an empty set, not null.
                        set = CollectionExtensions.toSet(availableSessionKeys == null ? EmptyList.INSTANCE : availableSessionKeys);
                    } finally {
                        Trace.endSection();
                    }
                } catch (AssertionError e) {
                    // An AssertionError raised while reading the keys is logged as a warning and
                    // this branch returns an empty set instead of failing.
                    Log.w("CXCP", "Failed to getAvailableSessionKeys from Camera-" + str, e);
                    set = EmptySet.INSTANCE;
                }
                return set;
            case 1:
                return MultiDateSingleTimePickerActivity.createState((MultiDateSingleTimePickerActivity) obj);
            case 2:
                return ((StateHolder) obj).state.value;
            // Every selector other than 0, 1 and 2 lands here.
            default:
                return StreamActivity.createState((StreamActivity) obj);
        }
    }
}
