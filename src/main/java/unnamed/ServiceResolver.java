package unnamed;

/**
 * Resolves an instance by first notifying the request's listener, then loading by the request's
 * key and the type from the key provider.
 */
public final class ServiceResolver {
    public final InstanceLoader loader;
    public final TypeProvider keyProvider;

    public ServiceResolver(InstanceLoader loader, TypeProvider keyProvider) {
        this.loader = loader;
        this.keyProvider = keyProvider;
    }

    public final Object resolve(ResolutionContext.Request request) {
        // The listener is told of the request before any loading begins.
        request.listener.onRequest(request);
        InstanceKey priority = request.key;
        Class type = this.keyProvider.getType();
        return this.loader.load(priority, type);
    }
}
