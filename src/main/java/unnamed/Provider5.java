/*
 * Declares one method that produces an Object from an m93 source.
 */
package unnamed;

public interface Provider5<T> {

    Object provide(m93 source);
}
