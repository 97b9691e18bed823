/*
 * Lifecycle listener that resets a BuilderState's screen state when one chosen event arrives.
 * Other events are ignored, and on the target event the state is replaced by initialState() unless
 * it already equals ScreenState.Default.
 */
package unnamed;

public final class LifecycleStateObserver implements EventListener {
    public final EventRouter.Event targetEvent;
    public final BuilderState viewModel;

    public LifecycleStateObserver(EventRouter.Event targetEvent, BuilderState viewModel) {
        this.targetEvent = targetEvent;
        this.viewModel = viewModel;
    }

    @Override
    public final void onStateChanged(ViewHost viewHost, EventRouter.Event event) {
        if (event == this.targetEvent) {
            BuilderState builderState = this.viewModel;
            // The Default check skips writing a fresh initial state into a screen that is already
            // in its default state.
            if (!ObjectUtilsKt.objectEquals((ScreenState) builderState.state.getValue(), ScreenState.Default.INSTANCE)) {
                builderState.state.setValue(builderState.initialState());
            }
        }
    }
}
