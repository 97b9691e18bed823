/*
 * Forwards each Status given to onResult, unchanged, to the wrapped listener's onStatus. callback
 * must be non-null when a result arrives.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackAdapter extends StatusCallbackStub {
    public final StatusListener callback;

    public StatusCallbackAdapter(StatusListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Status status) {
        this.callback.onStatus(status);
    }
}
