package unnamed;

import android.content.Context;

/**
 * Pairs a Context with a volatile initialized flag visible across threads.
 */
public final class ContextState {

    public final Context context;

    public volatile boolean initialized;

    public ContextState(Context context) {
        this.context = context;
    }
}
