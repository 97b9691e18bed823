/*
 * Reads the current value from a state entry's source. INSTANCE is a shared instance built by
 * passing 1 to the base constructor.
 */
package unnamed;

public final class ValueExtractor extends IndexedBase implements Function1 {

    public static final ValueExtractor INSTANCE = new ValueExtractor(1);

    public ValueExtractor(int i) {
        super(i);
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        return ((StateEntry) obj).source.read();
    }
}
