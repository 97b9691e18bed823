/*
 * TransitionBase subclass that only passes context, target and options to its parent.
 */
package unnamed;

public final class ReactiveTransition extends TransitionBase {
	public ReactiveTransition(TransitionContext context, TransitionTarget target, TransitionOptions options) {
		super(context, target, options);
	}
}
