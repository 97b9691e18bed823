/*
 * Emits items to a downstream and reports errors and closed state. It can also be attached to a
 * launch subscription.
 */
package unnamed;

public interface Emitter<E>
{
	boolean onError(Throwable throwable);

	boolean isClosed();

	Object onNext(E item);

	Object transform(SuspendHandle continuation, Object nestedEmitter);

	void attach(LaunchSubscription launchSubscription);
}
