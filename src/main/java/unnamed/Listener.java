/*
 * Callback with a single notification that some work has completed.
 */
package unnamed;

public interface Listener {
    void onComplete();
}
