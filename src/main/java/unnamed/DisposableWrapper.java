/*
 * Lets a Subscription be handled as a Disposable: disposing it cancels the wrapped subscription.
 */
package unnamed;

public final class DisposableWrapper implements Disposable {
    public final Subscription subscription;

    public DisposableWrapper(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public final void dispose() {
        this.subscription.cancel();
    }
}
