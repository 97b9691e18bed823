/*
 * Holds a cache state in an atomic cell that starts uninitialized, and changes it with a
 * compare-and-set retry loop. updateState reads the current state and picks what should replace
 * it. If another writer changed the cell in between, it retries with the fresh value, so
 * concurrent updates are never lost.
 */
package unnamed;

public final class AtomicStateFlow<T> {
    public final StateCell state = StateCells.create(UninitializedState.INSTANCE);

    public final CacheState<T> getState() {
        return (CacheState) state.getValue();
    }

    /**
     * An uninitialized or read-error state is always replaced. A data state is replaced only by a
     * state with a strictly higher version: stored version 3 and new version 3 keep the old one,
     * while new version 4 wins. A final state is kept, an invalid state fails, and any other kind
     * ends in the unsupported call.
     */
    public final void updateState(CacheState newState) {
        StateCell state;
        Object oldState;
        Object promotedState;
        do {
            state = this.state;
            oldState = state.getValue();
            promotedState = (CacheState) oldState;
            if (!(promotedState instanceof ReadErrorState)
                    && !Equality.areEqual(promotedState, UninitializedState.INSTANCE)) {
                if (!(promotedState instanceof DataState)) {
                    if (!(promotedState instanceof FinalState)) {
                        if (promotedState instanceof InvalidState) {
                            StateErrors.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                            return;
                        }
                        SystemProperties.unsupported();
                        return;
                    }
                } else if (newState.version > ((DataState) promotedState).version) {
                    promotedState = newState;
                }
            } else {
                promotedState = newState;
            }
            // the flow stores null as a marker symbol
            Symbol nullSymbol = FlowSymbols.NULL;
            if (oldState == null) {
                oldState = nullSymbol;
            }
            if (promotedState == null) {
                promotedState = nullSymbol;
            }
        } while (!state.compareAndSet(oldState, promotedState));
    }
}
