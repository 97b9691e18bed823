/*
 * Activity-result contract for a document picker. The input MIME types go into an OPEN_DOCUMENT
 * intent, no synchronous result is offered, and the result is the picked Uri or null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class OpenDocumentContract extends IntentContract<String[], Uri> {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        String[] input = (String[]) obj;
        input.getClass();
        Intent type = new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.MIME_TYPES", input).setType("*/*");
        type.getClass();
        return type;
    }

    @Override
    public final IntentContract.SynchronousResult getSynchronousResult(Context context, Object obj) {
        String[] input = (String[]) obj;
        input.getClass();
        return null;
    }

    @Override
    public final Object parseResult(Intent intent, int i) {
        // -1 is Activity.RESULT_OK; any other code, such as a cancel, drops the intent, so null is
        // returned.
        if (i != -1) {
            intent = null;
        }
        if (intent == null) {
            return null;
        }
        return intent.getData();
    }
}
