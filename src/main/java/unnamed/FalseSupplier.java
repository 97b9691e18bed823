/*
 * Function with no arguments that always returns false, shared through one instance built with
 * arity 0.
 */
package unnamed;

public final class FalseSupplier extends IndexedBase implements Function0 {

    public static final FalseSupplier INSTANCE = new FalseSupplier(0);

    @Override
    public Boolean invoke() {
        return false;
    }

    public FalseSupplier(int arity) {
        super(arity);
    }
}
