/*
 * Each invoke creates a new BuilderHolder.Builder tied to the stored owner.
 */
package unnamed;

public final class NewBuilderSupplier implements Function0 {
    public final BuilderHolder owner;

    public NewBuilderSupplier(BuilderHolder builderHolder0) {
        this.owner = builderHolder0;
    }

    @Override
    public final Object invoke() {
        return new BuilderHolder.Builder<>(this.owner);
    }
}
