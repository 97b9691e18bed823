/*
 * Deferred action that submits a ScopedDispatch built from the stored owner, screen state and
 * result box to the executor of the owner's component scope.
 */
package unnamed;

public final class ScopedLaunchAction implements Function0 {

    public final ScreenOwner screenOwner;
    public final ScreenState3 screenState;
    public final ResultBox resultBox;

    public ScopedLaunchAction(ScreenOwner screenOwner, ScreenState3 screenState3, ResultBox resultBox) {
        this.screenOwner = screenOwner;
        this.screenState = screenState3;
        this.resultBox = resultBox;
    }

    @Override
    public final Object invoke() {
        ScreenOwner screenOwner = this.screenOwner;
        // The value returned by submit is passed back unchanged, so a caller can hold it to track
        // the dispatch.
        return screenOwner.component.scope.executor.submit(new ScopedDispatch(screenOwner, this.screenState, this.resultBox));
    }
}
