/*
 * Passes each value it receives, cast to String, to RenterValidationWebActivity.onScriptResult.
 */
package unnamed;

import android.webkit.ValueCallback;

import dk.talromex.screens.renter_validation.RenterValidationWebActivity;

public final class RenterValidationCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        RenterValidationWebActivity.onScriptResult((String) obj);
    }
}
