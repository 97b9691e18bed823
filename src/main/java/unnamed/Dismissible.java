/*
 * Validatable variant whose default implementation reports that the item cannot be dismissed.
 */
package unnamed;

public interface Dismissible<V extends ValueStore> extends Validatable<V> {

    @Override
    default boolean isDismissible() {
        return false;
    }
}
