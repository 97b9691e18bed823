/*
 * Singleton whose get() returns the q field of a urc.c built around a new mve, cast to lve.
 */
package unnamed;

public final class ValueSupplier implements trc {
    public static final ValueSupplier INSTANCE = new ValueSupplier();
    public final urc.c lazyValue;

    public ValueSupplier() {
        mve source = new mve();
        lazyValue = new urc.c<>(source);
    }

    @Override
    public final Object get() {
        return (lve) lazyValue.q;
    }
}
