/*
 * A zero-argument callback that launches block in scope and returns Unit without waiting for it to
 * finish.
 */
package unnamed;

public final class StartCoroutine implements Function0 {
    public final CoroutineScope scope;
    public final Function1 block;

    public StartCoroutine(CoroutineScope coroutineScope, Function1 function1) {
        this.scope = coroutineScope;
        this.block = function1;
    }

    @Override
    public final Object invoke() {
        // Runs the block in the scope without dispatching first
        BlockRunner blockRunner = new BlockRunner(this.block, null);
        // With CoroutineStart.UNDISPATCHED the block runs on the calling thread until it first
        // suspends.
        CoroutineBuildersKt.launchDefault(this.scope, null, CoroutineStart.UNDISPATCHED, blockRunner, 1);
        return Unit.INSTANCE;
    }
}
