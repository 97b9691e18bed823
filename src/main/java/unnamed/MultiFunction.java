/*
 * Function1 whose behavior depends on kind. Kind 0 wraps a File in a StoredFile using the payload
 * FileStore's config. Kind 1 resumes the payload PendingCall's continuation with Unit and ignores
 * the Throwable argument. Any other kind checks a camera capture result against a map from keys to
 * allowed values.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class MultiFunction implements Function1 {
    public final int kind;
    public final Object payload;

    public MultiFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                // Calling getClass acts as a null check on the file argument.
                file.getClass();
                return new StoredFile(((FileStore) payload).config, file);
            case 1:
                Throwable error = (Throwable) obj;
                ((PendingCall) payload).continuation.resume(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                CameraCaptureResult it = (CameraCaptureResult) obj;
                it.getClass();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) payload).entrySet()) {
                    // Returns false at the first key whose value in the result is not in its
                    // allowed list; returns true when every key matches or the map is empty.
                    if (!CollectionExtensions.contains((List) entry.getValue(), it.getValue((CaptureResult.Key) entry.getKey()))) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
        }
    }
}
