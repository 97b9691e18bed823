/*
 * Completes the given registry entry when invoked and returns Unit.
 */
package unnamed;

public final class CompletionCallback implements Function1 {

    @Override
    public final Object invoke(Object entry) {
        ((CompletionRegistry.Entry) entry).complete();
        return Unit.INSTANCE;
    }
}
