/*
 * Singleton supplier backed by a memoizing holder around ViewStateSupplier; get reads the holder's
 * value field directly and casts it to ViewState.
 */
package unnamed;

public final class ViewStateHolder implements ValueSupplier {
    public static final ViewStateHolder INSTANCE = new ViewStateHolder();
    public final Suppliers.Memoizing stateHolder;

    public ViewStateHolder() {
        this.stateHolder = new Suppliers.Memoizing<>(new ViewStateSupplier());
    }

    @Override
    public Object get() {
        return (ViewState)this.stateHolder.value;
    }
}
