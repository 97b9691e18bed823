/*
 * Holds one StateStore, created with the holder and never replaced.
 */
package unnamed;

public final class StateHolder2 {
    public final StateStore store = new StateStore();
}
