package unnamed;

/**
 * Implements {@link Provider4} and returns the {@link UuidGenerator#INSTANCE} instance.
 */
public final class UuidGeneratorSupplier implements Provider4 {

    /**
     * A single shared instance held by a static holder class.
     */
    public static final class Holder {
        public static final UuidGeneratorSupplier INSTANCE = new UuidGeneratorSupplier();
    }

    @Override
    public final Object get() {
        return UuidGenerator.INSTANCE;
    }
}
