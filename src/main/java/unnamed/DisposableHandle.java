/*
 * Disposes an effect entry by running its onDispose block; each dispose call runs it again.
 */
package unnamed;

public final class DisposableHandle implements Disposable {

    public final DisposableEffectEntry entry;

    public DisposableHandle(DisposableEffectEntry entry) {
        this.entry = entry;
    }

    @Override
    public final void dispose() {
        this.entry.onDispose.invoke();
    }
}
