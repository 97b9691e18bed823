/*
 * A continuation contract that exposes its context and is resumed with a result object.
 */
package unnamed;

public interface Continuation2<T> {
    ComposeContext getContext();

    void resumeWith(Object obj);
}
