/*
 * A callback that takes no arguments and returns nothing, usable as a lambda target.
 */
package unnamed;

@FunctionalInterface
public interface Action3 {
    void run();
}
