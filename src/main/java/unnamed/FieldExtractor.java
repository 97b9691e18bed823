/*
 * Function that casts its argument to ValueHolder and returns its value field.
 */
package unnamed;

public final class FieldExtractor implements Function1 {
    public static final FieldExtractor INSTANCE = new FieldExtractor();

    @Override
    public final Object invoke(Object input) {
        ValueHolder it = (ValueHolder) input;
        return it.value;
    }
}
