/*
 * Updates a state's contents in steps: stop unless the checker says an update is needed, build new
 * contents from the old, derive the new state, store it through the view model, then run the
 * finalizer.
 */
package dk.talromex.screens

internal class UpdateExistingContentsIfNeededLambda<Contents : ScreenContents> internal constructor(
    private val requireContents: Boolean,
    private val updateNeededChecker: suspend (contents: Contents) -> Boolean,
    private val newContentsProducer: suspend (oldContents: Contents) -> Contents,
    private val model: ScreenViewModel<*, Contents>,
    private val newStateProducer: suspend (oldState: ScreenState<Contents>, newContents: Contents) -> ScreenState<Contents>,
    private val finalizer: suspend (newContents: Contents) -> Unit,
) : suspend (ScreenState<Contents>) -> Unit {

    override suspend operator fun invoke(state: ScreenState<Contents>) {
        if (requireContents) {
            // When requireContents is set, a state without contents throws
            // IllegalArgumentException instead of being skipped.
            require(state is ScreenState.ScreenStateWithContents<Contents>)
        }

        if (state !is ScreenState.ScreenStateWithContents<Contents>) return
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
