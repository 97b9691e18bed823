/*
 * Anything that reports a string name through getName.
 */
package unnamed;

public interface Named {
    String getName();
}
