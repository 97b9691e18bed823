/*
 * Callable that checks that the service's backend is ready, then wraps the backend's lookup of the
 * request key in a FetchResult.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class FetchCallable implements Callable {
    public final FetchRequest request;
    public final FetchService service;

    public FetchCallable(FetchService service, FetchRequest request) {
        this.request = request;
        this.service = service;
    }

    @Override
    public final Object call() {
        FetchService service = this.service;
        // checkReady runs first, so the lookup happens only after it returns.
        service.backend.checkReady();
        return new FetchResult(service.backend.lookup(this.request.key));
    }
}
