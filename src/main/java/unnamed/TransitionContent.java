/*
 * An ItemDescriptor whose state lambda and composable dispatcher share one StateHolder, created
 * new for each instance.
 */
package unnamed;

public final class TransitionContent<T> extends ItemDescriptor<T> {
    public TransitionContent() {
        this((Object) null);
    }

    public TransitionContent(Object obj) {
        this(obj, new StateHolder<>());
    }

    private TransitionContent(Object obj, StateHolder holder) {
        super(new StateLambda(2, holder), new ComposableLambdaImpl(-1714993007, true, new ComposableDispatcher(2, holder)));
    }
}
