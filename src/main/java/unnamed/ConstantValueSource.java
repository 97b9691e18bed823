/*
 * A value step that ignores its input and continuation and always resolves at once to the stored
 * long paired with 0.
 */
package unnamed;

public final class ConstantValueSource<Input, Output> implements ValueStep {
    public final long value;

    public ConstantValueSource(long value) {
        this.value = value;
    }

    @Override
    public final Object resolve(Object obj, Continuation2 continuation) {
        return ValueStep.Results.of(this.value, 0);
    }
}
