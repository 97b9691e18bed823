/*
 * Passes each received Bundle to the AnalyticsLogger's logEvent, with empty strings for the other
 * two arguments.
 */
package unnamed;

import android.os.Bundle;

public final class BundleForwarder implements BundleCallback {
    public final AnalyticsLogger apiController;

    public BundleForwarder(AnalyticsLogger apiController) {
        this.apiController = apiController;
    }

    @Override // unnamed.BundleCallback
    public final void onBundle(Bundle bundle) {
        this.apiController.logEvent("", "", bundle);
    }
}
