/*
 * Holds five class-keyed caches, each built from its own provider factory, and looks up adapters
 * from the object cache.
 */
package unnamed;

public final class ProviderRegistry {
    public static final ClassCache OBJECT_PROVIDER;
    public static final ClassCache BOOLEAN_PROVIDER;
    public static final ClassCache CHAR_PROVIDER;
    public static final ClassCache DOUBLE_PROVIDER;
    public static final ClassCache FLOAT_PROVIDER;

    static {
        int sentinel = ProviderInit.sentinel;
        OBJECT_PROVIDER = new ClassCache<>(ObjectProviderFactory.INSTANCE);
        BOOLEAN_PROVIDER = new ClassCache<>(BooleanProviderFactory.INSTANCE);
        CHAR_PROVIDER = new ClassCache<>(CharProviderFactory.INSTANCE);
        DOUBLE_PROVIDER = new ClassCache<>(DoubleProviderFactory.INSTANCE);
        FLOAT_PROVIDER = new ClassCache<>(FloatProviderFactory.INSTANCE);
    }

    public static final <T> ClassReference<T> getAdapter(Class<T> klass) {
        // Each getClass call throws NullPointerException when its receiver is null, so a null
        // class or a missing adapter fails here rather than at the cast.
        klass.getClass();
        Object adapter = OBJECT_PROVIDER.get(klass);
        adapter.getClass();
        return (ClassReference) adapter;
    }
}
