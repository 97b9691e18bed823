/*
 * Single-method predicate that returns true or false for any object.
 */
package unnamed;

public interface EncodeContext {
    boolean test(Object obj);
}
