/*
 * Holds a value and a three-argument function as a StateSource. The error handler is always null,
 * and the context is always the shared null-result function.
 */
package unnamed;

public final class StateEntry implements StateSource {

    private final Object value;
    private final Function3<Object, SelectTarget<?>, Object, Unit> function;
    private final SelectSupport.NullResultFunction context;

    public StateEntry(Object value, Function3 function) {
        this.value = value;
        this.function = function;
        // The context is fixed at construction and is not supplied by the caller.
        this.context = SelectSupport.NullResultFunction.INSTANCE;
    }

    public final Function3<Object, SelectTarget<?>, Object, Unit> getFunction() {
        return this.function;
    }

    public final Object getValue() {
        return this.value;
    }

    public final Function3<SelectTarget<?>, Object, Object, Function3<Throwable, Object, ExecutionContext, Unit>> getErrorHandler() {
        return null;
    }

    public final Function3<Object, Object, Object, Object> getContext() {
        return this.context;
    }
}
