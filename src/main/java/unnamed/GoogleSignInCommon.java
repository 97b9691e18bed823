/*
 * Clears locally stored sign-in data. It then clears ApiManager only when the ApiClient.INSTANCES
 * set is empty; a non-empty set ends in Failures.unsupported instead.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.Set;

public final class GoogleSignInCommon {
    public static final Logger logger = new Logger("GoogleSignInCommon");

    public static void clearSignIn(Context cxt) {
        SignInStorage.getInstance(cxt).clear();

        Set clients = ApiClient.INSTANCES;
        synchronized (clients) { }

        Iterator iterator = clients.iterator();
        // The branch depends only on whether the set has at least one element.
        if (!iterator.hasNext()) {
            ApiManager.clearAll();
            return;
        }
        ((ApiClient) iterator.next()).getClass();
        Failures.unsupported();
    }

}
