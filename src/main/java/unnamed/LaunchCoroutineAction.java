package unnamed;

/**
 * Launches a coroutine in the scope to handle each event with the repository.
 */
public final class LaunchCoroutineAction implements Function1 {
    public final Repository repository;
    public final CoroutineScope scope;

    public LaunchCoroutineAction(CoroutineScope coroutineScope, Repository repository) {
        this.scope = coroutineScope;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        Event event = (Event) obj;

        // Flag 3 means default values for both the context and the start arguments.
        Coroutines.launch(this.scope, null, null, new EventJob(event, this.repository, null), 3);
        return Unit.INSTANCE;
    }
}
