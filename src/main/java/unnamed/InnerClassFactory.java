package unnamed;

/**
 * Creates the owner's inner {@link ClassInfo.Details} instance.
 */
public final class InnerClassFactory implements Function0 {
    public final ClassInfo owner;

    public InnerClassFactory(ClassInfo kClass) {
        owner = kClass;
    }

    @Override
    public final Object invoke() {
        // Each call makes a new Details bound to owner.
        return owner.new Details();
    }
}
