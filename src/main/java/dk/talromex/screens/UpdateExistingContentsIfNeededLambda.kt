/*
 * Updates a state's contents in steps: stop unless the checker says an update is needed, build new
 * contents from the old, derive the new state, store it through the view model, then run the
 * finalizer.
 */
package dk.talromex.screens

internal class UpdateExistingContentsIfNeededLambda internal constructor(
    private val requireContents: Boolean,
    private val updateNeededChecker: suspend (contents: ScreenContents) -> Boolean,
    private val newContentsProducer: suspend (oldContents: ScreenContents) -> ScreenContents,
    private val model: ScreenViewModel<*, *>,
    private val newStateProducer: suspend (oldState: ScreenState, newContents: ScreenContents) -> ScreenState,
    private val finalizer: suspend (newContents: ScreenContents) -> Unit,
) : suspend (ScreenState) -> Unit {

    override suspend operator fun invoke(state: ScreenState) {
        if (requireContents) {
            // When requireContents is set, a state without contents throws
            // IllegalArgumentException instead of being skipped.
            require(state is ScreenState.ScreenStateWithContents)
        }

        if (state !is ScreenState.ScreenStateWithContents) return
        if (!updateNeededChecker(state.contents)) return

        val oldContents = state.contents
        val newContents = newContentsProducer(oldContents)
        val newState = newStateProducer(
            /* oldState = */ state,
            /* newContents = */ newContents
        )
        model.updateState(newState)
        finalizer(newContents)
    }
}
