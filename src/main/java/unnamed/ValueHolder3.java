/*
 * Abstract base that holds one value, fixed at construction.
 */
package unnamed;

public abstract class ValueHolder3 {

    public final Object value;

    public ValueHolder3(final Object obj) {
        this.value = obj;
    }
}
