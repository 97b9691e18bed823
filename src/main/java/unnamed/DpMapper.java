/*
 * Function mapping a boxed Float argument to a new DpValue.
 */
package unnamed;

public final class DpMapper
implements Function1 {
    @Override
    public final Object invoke(Object object) {
        float value = (Float)object;
        return new DpValue(value);
    }
}
