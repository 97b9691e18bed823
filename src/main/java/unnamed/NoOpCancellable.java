package unnamed;

/**
 * No-op implementation of {@link LazyState.Handle}.
 */
public final class NoOpCancellable implements LazyState.Handle {
    /**
     * The class holds no state, so this one shared instance serves every use.
     */
    public static final NoOpCancellable INSTANCE = new NoOpCancellable();

    @Override
    public final void cancel() {
        // no-op
    }

    @Override
    public final void prioritize() {
        // no-op
    }
}
