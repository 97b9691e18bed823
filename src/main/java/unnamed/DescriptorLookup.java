/*
 * Deferred action that, on each invoke, builds a new descriptor from the stored name with the
 * Custom kind, an empty type-parameter array, and an init object holding 0 and the stored loader.
 */
package unnamed;

public final class DescriptorLookup implements Action0 {
    public final String name;
    public final DescriptorSource loader;

    public DescriptorLookup(String name, DescriptorSource loader) {
        this.name = name;
        this.loader = loader;
    }

    @Override
    public final Object invoke() {
        DescriptorKind.Custom kind = DescriptorKind.Custom.INSTANCE;
        TypeDescriptor[] typeParams = new TypeDescriptor[0];
        DescriptorInit init = new DescriptorInit(0, this.loader);

        return Descriptors.build(this.name, kind, typeParams, init);
    }
}
