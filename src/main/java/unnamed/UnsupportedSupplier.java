/*
 * No-argument function whose invoke always throws instead of returning.
 */
package unnamed;

public final class UnsupportedSupplier implements NoArgFunction {
    @Override
    public final Object invoke() {
        throw null;
    }
}
