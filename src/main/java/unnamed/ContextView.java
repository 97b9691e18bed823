/*
 * API client subclass that adds nothing of its own; it passes context, host, descriptor, options
 * and settings straight to the base constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextView extends ApiClientBase implements ClientMarker {
    public ContextView(Context context, HostComponent hostComponent, ApiDescriptor apiDescriptor, ApiDescriptor.Options options, ApiClientBase.Settings settings) {
        super(context, hostComponent, apiDescriptor, options, settings);
    }
}
