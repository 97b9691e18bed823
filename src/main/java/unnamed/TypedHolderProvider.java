/*
 * Singleton supplier that returns the value of a memoized holder built from a HolderInitializer,
 * cast to LabelProvider.
 */
package unnamed;

public final class TypedHolderProvider implements ValueSupplier {
    public final SupplierHolders.Memoized holder;
    public static final TypedHolderProvider instance = new TypedHolderProvider();

    public TypedHolderProvider() {
        HolderInitializer typedHolderPool = new HolderInitializer();
        this.holder = new SupplierHolders.Memoized(typedHolderPool);
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        // A value that is not a LabelProvider fails the cast here.
        return (LabelProvider) this.holder.value;
    }
}
