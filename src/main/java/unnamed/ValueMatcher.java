/*
 * One-argument callback that returns objectEquals of its argument and the expected value stored at
 * construction.
 */
package unnamed;

public final class ValueMatcher extends IndexedBase implements Function1 {

    public final Object expected;

    public ValueMatcher(Object expected) {
        super(1);
        this.expected = expected;
    }

    @Override
    public final Object invoke(Object actual) {
        return ObjectUtilsKt.objectEquals(actual, expected);
    }
}
