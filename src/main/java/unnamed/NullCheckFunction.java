/*
 * Returns a boxed true when the given rect is null and false otherwise.
 */
package unnamed;

public final class NullCheckFunction implements UnaryFunction {

    @Override
    public final Object invoke(Object obj) {
        FloatRect rect = (FloatRect) obj;

        return Boolean.valueOf(rect == null);
    }
}
