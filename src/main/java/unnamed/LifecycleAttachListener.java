/*
 * Binds an observer to the lifecycle of the attached view's owner. On attach it registers the
 * observer and remembers that lifecycle. On detach it unregisters the observer, forgets the
 * lifecycle and lowers the observer's state.
 */
package unnamed;

import android.view.View;

public final class LifecycleAttachListener implements View.OnAttachStateChangeListener {

	public final StateObserver observer;

	public Lifecycle lifecycle;

	public LifecycleAttachListener(StateObserver observer) {
		super();
		this.observer = observer;
	}

	@Override
	public final void onViewAttachedToWindow(View v) {
		// getClass() makes a null view fail with NullPointerException right away.
		v.getClass();
		ViewHost viewHost = ViewTrees.findOwner(v);
		viewHost.getClass();
		Lifecycle lifecycle = viewHost.getLifecycle();
		lifecycle.addObserver(observer);
		this.lifecycle = lifecycle;
	}

	@Override
	public final void onViewDetachedFromWindow(View v) {
		v.getClass();
		Lifecycle e = lifecycle;
		StateObserver stateObserver = observer;
		// Guards against a detach that arrives with no remembered lifecycle.
		if (e != null) {
			e.removeObserver(stateObserver);
		}
		lifecycle = null;
		// Only states ordered above CREATED are moved down to CREATED; states at or below it stay
		// as they are.
		if (stateObserver.state.compareTo(Lifecycle.State.CREATED) > 0) {
			stateObserver.moveTo(Lifecycle.State.CREATED);
		}
	}
}
