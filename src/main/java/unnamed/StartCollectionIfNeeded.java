/*
 * Launches a collection block in the captured scope only when the owner says it should start, and
 * reports as a Boolean whether it launched.
 */
package unnamed;

public final class StartCollectionIfNeeded implements Function0 {
    public final CollectionOwner $owner;
    public final CoroutineScope $this_animateTo;

    public StartCollectionIfNeeded(CollectionOwner owner, CoroutineScope coroutineScope) {
        this.$owner = owner;
        this.$this_animateTo = coroutineScope;
    }

    @Override
    public final Object invoke() {
        CollectBlock task;
        var started = false;
        if (this.$owner.shouldStart()) {
            task = new CollectBlock(this.$owner, null);
            // The job returned by launch is not kept, so nothing here can later cancel or await
            // it.
            ScopeBuilders.launch(this.$this_animateTo, null, null, task, 3);
            started = true;
        }
        return Boolean.valueOf(started);
    }
}
