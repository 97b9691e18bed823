/*
 * Holds a fixed set of the settings a scope needs: the owner passed in, plus the context,
 * dispatcher, parent job, start and end handlers, context element and job factory copied from a
 * ScopeConfig at construction. Each override returns one stored field, so reassigning fields on
 * the config afterwards does not affect this holder.
 */
package unnamed;

public final class CoroutineScopeHolder extends ScopeHolder {
    public final ComposeContext coroutineContext;
    public final ByteReadSource contextElement;
    public final Dispatcher dispatcher;
    public final ScopeHandler endHandler;
    public final JobFactory jobFactory;
    public final ScopeOwner owner;
    public final JobHandle parentJob;
    public final ScopeHandler startHandler;

    /**
     * Only owner is taken directly; every other field is read from config, so a null config fails
     * here with NullPointerException.
     */
    public CoroutineScopeHolder(ScopeOwner owner, ScopeConfig config) {
        this.owner = owner;
        this.coroutineContext = config.coroutineContext;
        this.dispatcher = config.dispatcher;
        this.parentJob = config.parentJob;
        this.startHandler = config.startHandler;
        this.endHandler = config.endHandler;
        // The config's element is kept only when it is a ByteReadSource; null or any other type
        // counts as absent.
        Object elem = config.contextElement;
        ByteReadSource element = elem instanceof ByteReadSource ? (ByteReadSource) elem : null;
        if (element == null) {
            // Fall back to the shared empty source when the config holds none
            element = ByteReadSource.Companion.EMPTY;
        }
        this.contextElement = element;
        this.jobFactory = config.jobFactory;
    }

    @Override // unnamed.ScopeHolder
    public final ScopeJob getJob() {
        return this.jobFactory;
    }

    @Override // unnamed.ScopeHolder
    public final ByteReadSource getContextElement() {
        return this.contextElement;
    }

    @Override // unnamed.ScopeHolder
    public final ScopeHandler getStartHandler() {
        return this.startHandler;
    }

    @Override // unnamed.ScopeHolder
    public final ScopeHandler getEndHandler() {
        return this.endHandler;
    }

    @Override // unnamed.ScopeHolder
    public final Dispatcher getDispatcher() {
        return this.dispatcher;
    }

    @Override // unnamed.ScopeHolder
    public final JobHandle getParentJob() {
        return this.parentJob;
    }

    @Override // unnamed.ScopeHolder
    public final ComposeContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override // unnamed.ScopeHolder
    public final ScopeOwner getOwner() {
        return this.owner;
    }
}
