package unnamed;

/**
 * A {@link GestureCallbacks} which finishes the provided {@link TaskScope} when it is a
 * {@link FinishableScope}, or cancels it with a new {@link CancelCause} otherwise.
 */
public final class LifecycleAdapter implements GestureCallbacks {
    /**
     * The provided {@link TaskScope} this {@link GestureCallbacks} acts on.
     */
    public final TaskScope delegate;

    /**
     * Constructs a new {@link LifecycleAdapter} for a given {@link TaskScope}.
     *
     * @param delegate A {@link TaskScope} to cancel or an individual {@link FinishableScope}.
     */
    public LifecycleAdapter(TaskScope delegate) {
        this.delegate = delegate;
    }


    @Override
    public void onFirstDown() {
        // A finishable scope is finished rather than cancelled. Any other scope is cancelled with
        // a fresh cause on each call.
        if (delegate instanceof FinishableScope) {
            ((FinishableScope) delegate).finish();
        } else {
            TaskScopes.cancel(delegate, new CancelCause());
        }
    }

    /**
     * Cancelling the gesture leaves the scope untouched, so only first-down and release end it.
     */
    @Override
    public void onCancel() {
        // Nothing to do here
    }

    @Override
    public void onRelease() {
        if (delegate instanceof FinishableScope) {
            ((FinishableScope) delegate).finish();
        } else {
            TaskScopes.cancel(delegate, new CancelCause());
        }
    }
}
