package unnamed;

import java.util.RandomAccess;

/**
 * An implementation of {@link PrimitiveListType} for {@link Boolean} elements.
 */
public final class BooleanList extends MutableListBase<Boolean>
        implements RandomAccess, PrimitiveListType {

    public final void addValue(final boolean value) {
        // Both mutators throw NullPointerException on every call.
        throw null;
    }

    public final void removeAt(final int index) {
        throw null;
    }

    protected BooleanList() {
        // The false flag is passed to the base list as it stands.
        super(false);
    }
}
