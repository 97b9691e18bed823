/*
 * Undoes a lifecycle effect: it removes the observer from the view host's lifecycle and then
 * releases the effect result held in the box, if there is one.
 */
package unnamed;

public final class LifecycleDisposable implements Disposable {
    public final ViewHost viewHost;
    public final LifecycleEffectObserver observer;
    public final ResultBox resultBox;

    public LifecycleDisposable(ViewHost viewHost, LifecycleEffectObserver observer, ResultBox resultBox) {
        this.viewHost = viewHost;
        this.observer = observer;
        this.resultBox = resultBox;
    }

    @Override
    public final void dispose() {
        this.viewHost.getLifecycle().removeObserver(this.observer);
        // The box holds null until a result is stored, and in that case there is nothing to
        // release.
        EffectResult effectResult = (EffectResult) this.resultBox.value;
        if (effectResult != null) {
            effectResult.release();
        }
    }
}
