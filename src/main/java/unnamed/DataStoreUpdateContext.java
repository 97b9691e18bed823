/*
 * A context element that records the data store an update is running on and links to the element
 * of any enclosing update. notifyNestedUpdate walks that chain upward from this element. The
 * remaining context operations delegate to DefaultImpls, and every instance reports
 * DataStoreUpdateContextKey as its key.
 */
package unnamed;

public final class DataStoreUpdateContext implements ComposeContext.DescribedItem {

    /**
     * The element of the enclosing update, or null at the outermost level, where the walk stops.
     */
    public final DataStoreUpdateContext parent;

    public final DataStoreInstance<?> store;

    // Walks up the chain of enclosing updates and fails if one of them already targets the same store.
    public final void notifyNestedUpdate(DataStoreInstance<?> dataStore) {
        // Recursion depth equals the nesting depth. With updates on A and then B in progress, a
        // new update on A is rejected at the outer element, while one on C passes both elements
        // and returns normally.
        if (this.store != dataStore) {
            DataStoreUpdateContext dataStoreUpdateContext = this.parent;
            if (dataStoreUpdateContext != null) {
                dataStoreUpdateContext.notifyNestedUpdate(dataStore);
                return;
            }
            return;
        }
        Checks.illegalState("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }

    @Override
    public final ComposeContext plus(ComposeContext composeContext) {
        return DefaultImpls.plus(this, composeContext);
    }

    @Override
    public final <E extends ComposeContext.DescribedItem> E get(ComposeContext.Key<E> key) {
        return (E) DefaultImpls.get(this, key);
    }

    @Override
    public final ComposeContext minusKey(ComposeContext.Key<?> key) {
        return DefaultImpls.minusKey(this, key);
    }

    public DataStoreUpdateContext(DataStoreUpdateContext dataStoreUpdateContext, DataStoreInstance<?> store) {
        this.parent = dataStoreUpdateContext;
        this.store = store;
    }

    @Override
    public final ComposeContext.Key<?> getKey() {
        // Every instance reports the same key, so a lookup with DataStoreUpdateContextKey.INSTANCE
        // finds this element.
        return DataStoreUpdateContextKey.INSTANCE;
    }

    @Override
    public final Object fold(Function2 function2, Object initial) {
        // The function is applied once, to the initial value and this single element.
        return function2.invoke(initial, this);
    }
}
