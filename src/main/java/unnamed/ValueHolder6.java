/*
 * Holds a single object reference fixed at construction.
 */
package unnamed;

public final class ValueHolder6 {
    public final Object value;

    public ValueHolder6(Object obj) {
        this.value = obj;
    }
}
