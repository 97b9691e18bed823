/*
 * Contract for objects that report their TypeInfo through getType.
 */
package unnamed;

public interface Typed {
    TypeInfo getType();
}
