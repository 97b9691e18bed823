/*
 * Holds a LazyStateHolder built from the given producer and exposes it through getFlow. Subclasses
 * build requests, and resolve matches each request against a previous holder.
 */
package unnamed;

/**
 * Produces state holders for values, reusing an existing holder where it still fits the request.
 */
public abstract class StateProducer<T> {
    public final LazyStateHolder stateFlow;

    public StateProducer() {
        throw null;
    }

    public StateProducer(final Function0 producer) {
        this.stateFlow = new LazyStateHolder<>(producer);
    }

    public abstract StateRequest<T> newRequest(final T value);

    public StateHolder<Object> getFlow() {
        return this.stateFlow;
    }

    /**
     * A holder is kept only if it fits the request. A mutable holder fits a dynamic request and
     * takes the new value. A fixed holder fits a non-dynamic request with an equal value. A
     * computed holder fits when it has no computation. Otherwise a fresh holder is made: a fixed
     * holder of 5 meeting a request value of 6 gives a new fixed holder of 6.
     */
    public final StateHolder<T> resolve(final StateRequest<T> request, StateHolder<T> reusable) {
        StateHolder<T> resolved = null;

        if (reusable instanceof MutableStateHolder) {
            if (request.dynamic) {
                resolved = reusable;
                ((MutableStateHolder) reusable).state.setValue(request.getValue());
            }

        } else if (reusable instanceof FixedStateHolder) {
            if ((request.hasValue || request.initialValue != null) && !request.dynamic && ObjectUtilsKt.objectEquals(request.getValue(), ((FixedStateHolder) reusable).value)) {
                resolved = reusable;
            }

        } else if (reusable instanceof ComputedStateHolder && ((ComputedStateHolder) reusable).computation == null) {
            resolved = reusable;
        }

        if (resolved == null) {
            if (request.dynamic) {
                // A new mutable holder starts from initialValue, not getValue, and falls back to
                // the default policy when none is set.
                return new MutableStateHolder<>(new ObservableState<>(request.initialValue, request.policy != null ? request.policy : MutationPolicies.DEFAULT));
            }

            return new FixedStateHolder<>(request.getValue());
        }

        return resolved;
    }
}
