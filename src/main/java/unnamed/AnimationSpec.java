/*
 * Declares one animate method that takes current and target floats, a block and a continuation.
 */
package unnamed;

public interface AnimationSpec<T, V extends g10> {
    Object animate(qmb stateReadObserver, Float current, Float target, hd5 block, tcc continuation);
}
