/*
 * Marks a state value as readable and adds nothing to StateValue.
 */
package unnamed;

public interface ReadableState<T> extends StateValue<T> {
}
