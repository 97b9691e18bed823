/*
 * Contract for building camera session configurations and streams. The nested Factory creates a
 * camera component from a context, an object and a set, and may throw CameraInitException.
 */
package unnamed;

import android.content.Context;
import android.util.Size;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public interface CameraStreamFactory extends StringListCallback {

    public interface Factory {
        CameraComponent create(Context context, Object obj, Set set) throws CameraInitException;
    }

    SessionConfig createSessionConfiguration(int i, String cameraId, ArrayList arrayList, LinkedHashMap linkedHashMap, CameraExecutor executor, boolean z, boolean z2);

    StreamHandle createStream(int size, String str, int width, Size height, StreamSpec offset);
}
