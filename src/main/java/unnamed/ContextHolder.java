/*
 * Stores a Context chosen by kind: kind 1 swaps the given context for its application context,
 * null-checking both, and any other kind keeps the given context as it is.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public final Context appContext;

    public ContextHolder(Context appContext, int kind) {
        switch (kind) {
            case 1: {
                NullCheck.checkNotNull(appContext);
                // The application context lives as long as the process, so the holder does not
                // retain a shorter-lived context.
                Context applicationContext = appContext.getApplicationContext();
                NullCheck.checkNotNull(applicationContext);
                this.appContext = applicationContext;
                break;
            }
            default:
                this.appContext = appContext;
                break;
        }
    }
}
