/*
 * Shared one-argument function that casts its argument to TxdHolder and returns the unit value.
 */
package unnamed;

public final class NoOpAction extends IndexedBase implements OneArgFunction {
    public static final NoOpAction INSTANCE = new NoOpAction(1);

    public NoOpAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        TxdHolder holder = (TxdHolder) o;
        return UnitValue.INSTANCE;
    }
}
