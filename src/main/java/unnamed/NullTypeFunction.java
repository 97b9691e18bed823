/*
 * Shared function that returns null; it still unboxes its argument, so a null or non-Number input
 * throws.
 */
package unnamed;

public final class NullTypeFunction implements Function1 {
    public static final NullTypeFunction INSTANCE = new NullTypeFunction();

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return null;
    }
}
