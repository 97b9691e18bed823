/*
 * Exposes a StateValue as a ValueSource that reads the state's current value on every call and
 * ignores the evaluation context. Equality and the hash code depend only on the wrapped state, so
 * two holders over the same state are equal and behave as the same map key.
 */
package unnamed;

public final class DynamicValueHolder<T> implements ValueSource<T> {
    public final StateValue<T> state;

    public DynamicValueHolder(StateValue<T> state) {
        this.state = state;
    }

    @Override
    public final T valueIn(EvaluationContext context) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        DynamicValueHolder other = (DynamicValueHolder) obj;
        // Equality is delegated to areEqual on the two states, so it follows the state's own
        // equals.
        if (!NullChecks.areEqual(this.state, other.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
