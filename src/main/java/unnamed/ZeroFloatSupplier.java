/*
 * Stateless supplier that always returns a boxed 0.0f; a single shared INSTANCE is created with
 * index 0.
 */
package unnamed;

public final class ZeroFloatSupplier extends IndexedBase implements Function0 {
    public static final ZeroFloatSupplier INSTANCE = new ZeroFloatSupplier(0);

    @Override
    public final Object invoke() {
        return Float.valueOf(0.0f);
    }

    public ZeroFloatSupplier(int i) {
        super(i);
    }
}
