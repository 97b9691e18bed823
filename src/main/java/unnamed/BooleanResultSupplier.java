/*
 * Defers resolution of the stored request: each invoke passes it to RequestResolver.resolve with
 * the flag true and returns that result.
 */
package unnamed;

public final class BooleanResultSupplier implements Function0 {
    public final RequestScope.Request request;

    public BooleanResultSupplier(RequestScope.Request request) {
        this.request = request;
    }

    @Override
    public final Object invoke() {
        return RequestResolver.resolve(this.request, true);
    }
}
