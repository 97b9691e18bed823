/*
 * Builds a ProvidedObject from two fresh inline objects, the shared module instance, a service
 * taken from the first provider, and the string provider itself.
 */
package unnamed;

public final class InjectedProvider implements ProviderFactory {
    public final ValueProvider<ProvidedService> serviceProvider;
    public final ValueProvider<String> stringProvider;

    public InjectedProvider(ValueProvider serviceProvider, ValueProvider stringProvider) {
        this.serviceProvider = serviceProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public final Object get() {
        InlineDependency dependency = new InlineDependency();
        InlineService service = new InlineService();
        SharedModule module = SharedModule.instance;
        // The service provider is queried only once the shared module has been set; otherwise the
        // null-provision error path runs.
        if (module != null) {
            Object provided = this.serviceProvider.get();
            // The string provider object is passed along, not a value read from it.
            return new ProvidedObject(dependency, service, module, (ProvidedService) provided, this.stringProvider);
        }
        ProvisionErrors.nullProvided("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }
}
