/*
 * Declares a float range by start and end; isEmpty is false unless an implementation overrides it.
 */
package unnamed;

public interface Range {
    float getEnd();

    float getStart();

    default boolean isEmpty() {
        return false;
    }
}
