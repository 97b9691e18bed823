/*
 * Opens a URI string through an ACTION_VIEW intent started from the stored context. When no
 * activity can handle the intent, ActivityNotFoundException is rethrown as
 * IllegalArgumentException, with the URI in its message and the original exception as its cause.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UriLauncher implements UriOpener {
    public final Context context;

    public UriLauncher(Context context) {
        this.context = context;
    }

    @Override public final void openUri(String uri) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            throw new IllegalArgumentException(CacheRefreshMessage.appendCharAndSuffix('.', "Can't open ", uri), e);
        }
    }
}
