/*
 * Builds the platform image-capture intent for a caller-supplied output Uri and reports success as
 * a Boolean. The Uri is placed in the "output" extra with read and write URI grant flags, no
 * synchronous result is ever offered, and parseResult ignores the returned intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ImageCaptureContract extends IntentContract {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        Uri uri = (Uri) obj;
        // getClass() fails fast with a NullPointerException when the Uri is null.
        uri.getClass();
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE")
            .putExtra("output", uri)
            .addFlags(1)
            .addFlags(2);
        intent.getClass();
        return intent;
    }

    @Override
    public final SynchronousResult getSynchronousResult(Context context, Object obj) {
        ((Uri) obj).getClass();
        return null;
    }

    @Override
    public final Object parseResult(Intent intent, int i) {
        // -1 is Activity.RESULT_OK; any other code, including cancel, yields false.
        return i == -1;
    }
}
