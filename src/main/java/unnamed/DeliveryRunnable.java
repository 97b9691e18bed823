/*
 * Runs one delivery request on its driver's handler and reports the outcome to a future resolver.
 * The resolver is completed with null on success, or failed with the thrown RuntimeException.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class DeliveryRunnable implements Runnable {
    public final RequestDriver driver;
    public final DeliveryRequest request;
    public final Map extras;
    public final FutureAdapter.Resolver completer;

    public DeliveryRunnable(RequestDriver driver, DeliveryRequest request, FutureAdapter.Resolver completer) {
        // No constructor argument sets extras, so it is always the empty map.
        Map extras = Collections.EMPTY_MAP;
        this.driver = driver;
        this.request = request;
        this.extras = extras;
        this.completer = completer;
    }

    @Override
    public final void run() {
        RequestDriver driver = this.driver;
        DeliveryRequest request = this.request;
        Map extras = Collections.EMPTY_MAP;
        FutureAdapter.Resolver completer = this.completer;
        // Only RuntimeException is caught. Any other throwable leaves the completer unresolved and
        // propagates out of run.
        try {
            driver.handler.handle(request);
            completer.complete(null);
        } catch (RuntimeException e) {
            completer.fail(e);
        }
    }
}
