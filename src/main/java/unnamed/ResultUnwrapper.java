/*
 * Small helpers around state values: one extracts the unboxed content of a source's current state,
 * the other wraps a fixed value as a ValueSource.
 */
package unnamed;

public final class ResultUnwrapper {
    /**
     * Any state that is not a BoxedState, including null, gives null rather than an exception.
     */
    public static final Object unwrapResult(StateSource source) {
        Object state = source.currentState();
        BoxedState boxed;
        if (state instanceof BoxedState) {
            boxed = (BoxedState) state;
        } else {
            boxed = null;
        }
        if (boxed != null) {
            return boxed.unbox();
        }
        return null;
    }

    public static final ValueSource wrapValue(Object value) {
        return new ConstantValue(value);
    }
}
