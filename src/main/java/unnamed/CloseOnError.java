/*
 * A one-argument callback that ignores its argument, closes the managed resource and returns Unit.
 */
package unnamed;

public final class CloseOnError implements Function1 {
    public final ManagedResource resource;

    public CloseOnError(ManagedResource managedResource) {
        this.resource = managedResource;
    }

    @Override
    public final Object invoke(Object obj) {
        this.resource.close();
        return Unit.INSTANCE;
    }
}
