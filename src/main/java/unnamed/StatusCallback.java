/*
 * Status callback stub that passes each result, together with the stored flag and callback, to
 * PaddingModifier.deliver.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallback extends StatusCallbackBase.Stub {
    public final Object flag;
    public final ResultCallback callback;

    public StatusCallback(Boolean bool, ResultCallback resultCallback) {
        // The Boolean is kept in an Object field.
        this.flag = bool;
        this.callback = resultCallback;
    }

    @Override
    public final void onResult(Status it) {
        PaddingModifier.deliver(it, flag, callback);
    }
}
