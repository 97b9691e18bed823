/*
 * Bundles an Android Context with a primary and a secondary WorkContext as final fields that the
 * constructor only assigns.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2 {
    public final Context context;
    public final WorkContext primary;
    public final WorkContext secondary;

    public ContextHolder2(Context context, WorkContext primary, WorkContext secondary) {
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
    }
}
