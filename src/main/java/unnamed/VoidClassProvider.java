/*
 * Singleton Function0 whose invoke returns void.class, the Class object for the primitive void
 * type.
 */
package unnamed;

public final class VoidClassProvider implements Function0 {
    public static final VoidClassProvider INSTANCE = new VoidClassProvider();

    @Override
    public final Object invoke() {
        KPropertyRef<Object>[] properties = PropertyOwner.holder.delegatedProperties;
        Class<Void> cls = void.class;
        cls.getClass();
        return cls;
    }
}
