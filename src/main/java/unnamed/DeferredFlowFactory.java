/*
 * Factory that, on each invoke, returns a LockingStorage.LazyValue built from the host's storage
 * manager and a new DescriptorCreator for the stored host, source and options.
 */
package unnamed;

public final class DeferredFlowFactory implements Function0 {
    public final TypeDescriptorFactory host;
    public final SourceNode source;
    public final ResolveOptions options;

    public DeferredFlowFactory(TypeDescriptorFactory host, SourceNode source, ResolveOptions options) {
        this.host = host;
        this.source = source;
        this.options = options;
    }

    @Override
    public final Object invoke() {
        TypeDescriptorFactory host = this.host;
        // The storage manager is read again on every invoke, so each call binds a new lazy value
        // to whatever manager the host's context holds at that moment.
        LockingStorage storage = host.context.components.storageManager;
        DescriptorCreator creator = new DescriptorCreator(host, this.source, this.options);
        if (storage != null) {
            return new LockingStorage.LazyValue<>(storage, creator);
        } else {
            throw null;
        }
    }
}
