package unnamed;

import android.content.Intent;

/**
 * Forwards activity results from an [ActivityResultDelegate] to an [IntentResultHost].
 */
public final class IntentResultForwarder implements ActivityResultDelegate.ResultListener {
    public final IntentResultHost host;

    public IntentResultForwarder(IntentResultHost host) {
        this.host = host;
    }

    @Override
    public final void onResult(Intent intent, int resultCode) {
        // The listener's (intent, resultCode) order is swapped to the host's (resultCode, intent),
        // and the third argument is always null.
        host.dispatchResult(resultCode, intent, null);
    }
}
