/*
 * Adapts a function into a completion node. The node reports false for isOnCancelling, and invoke
 * passes the throwable straight to the function.
 */
package unnamed;

public final class InvokeOnCancel extends CompletionNode {

	public final Function1<Throwable, Unit> handler;

	public InvokeOnCancel(Function1<? super Throwable, Unit> function1) {
		handler = (Function1<Throwable, Unit>) function1;
	}

	@Override
	public final boolean isOnCancelling() {
		return false;
	}

	@Override
	public final void invoke(Throwable throwable) {
		handler.invoke(throwable);
	}
}
