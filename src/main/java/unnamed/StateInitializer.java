/*
 * Creates a view-model holder from captured dependencies when invoked. It builds a factory from
 * the client, host and store, stores it into the shared LazyState, and wraps that same state in
 * the returned holder.
 */
package unnamed;

public final class StateInitializer implements Function1 {
    public final LazyState state;
    public final ApiClient client;
    public final SubcomposeLayoutHost host;
    public final Store store;

    public StateInitializer(LazyState lazyState, ApiClient apiClient, SubcomposeLayoutHost subcomposeLayoutHost, Store store) {
        this.state = lazyState;
        this.client = apiClient;
        this.host = subcomposeLayoutHost;
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an EmptyMarker2. Only the cast uses it.
        EmptyMarker2 emptyMarker2 = (EmptyMarker2) obj;
        ViewModelFactory factory = new ViewModelFactory(this.client, this.host, this.store);
        LazyState lazyState = this.state;
        // Mutates the shared state, so every other holder of this LazyState also sees the new
        // factory.
        lazyState.factory = factory;
        return new ViewModelHolder(lazyState);
    }
}
