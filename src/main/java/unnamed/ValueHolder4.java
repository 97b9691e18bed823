/*
 * Narrows ValueSource to a type whose value is read through getValue.
 */
package unnamed;

public interface ValueHolder4<T> extends ValueSource<T> {
   T getValue();
}
