/*
 * Wraps one value and bases equals, hashCode and toString on getValue(), leaving resolve to
 * subclasses. Holders of different subclasses that hold equal values compare equal. A null value
 * hashes to 0 and prints as null.
 */
package unnamed;

public abstract class ValueHolder7<T> {
    public final T value;

    public ValueHolder7(T value) {
        this.value = value;
    }

    public abstract b57 resolve(ve8 descriptor);

    public T getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else {
            // equals goes through getValue, so a subclass that overrides getValue changes equality
            // as well.
            T value = this.getValue();
            // A non-holder argument is never equal.
            ValueHolder7<?> that = other instanceof ValueHolder7 ? (ValueHolder7<?>) other : null;
            return that != null && li6.c(value, that.getValue());
        }
    }

    @Override
    public final int hashCode() {
        Object value = this.getValue();
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return String.valueOf(this.getValue());
    }
}
