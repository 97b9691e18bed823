/*
 * Deferred action that registers a holder's value with the scope's registry manager under the key,
 * then returns null.
 */
package unnamed;

public final class ScopedDispatch implements Function0 {
    public final ScreenOwner scope;
    public final ScreenState3 key;
    public final ResultBox holder;

    public ScopedDispatch(ScreenOwner scope, ScreenState3 key, ResultBox holder) {
        this.scope = scope;
        this.key = key;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // The holder's value is read and cast to ScreenData at invoke time, so writes made to the
        // box after construction are seen.
        this.scope.container.registry.manager.register(this.key, (ScreenData) this.holder.value);
        return null;
    }
}
