package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Immutable wrapper around a WrappedValue that passes equality and text through to it.
 */
public final class ValueHolder {

    public static final ValueHolder DEFAULT;
    public static final ValueHolderHelper helper;
    public final WrappedValue value;

    static {
        helper = new ValueHolderHelper();
        List value = Collections.EMPTY_LIST;
        DEFAULT = new ValueHolder(new WrappedValue());
    }

    public ValueHolder(WrappedValue value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ValueHolder another && another.value.equals(this.value);
    }

    @Override
    public final int hashCode() {
        // The bitwise complement keeps equal values hashing equal while differing from the inner
        // hash; e.g. inner hash 0 gives -1.
        return ~this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value.toString();
    }
}
