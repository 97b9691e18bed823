/*
 * Writes newState straight into the model's state flow, and skips the write when it equals the
 * state passed in.
 */
package dk.talromex.screens

internal class UpdateStateLambda internal constructor(
    private val newState: ScreenState,
    private val model: ScreenViewModel<*, *>,
) : suspend (ScreenState) -> Unit {

    override suspend operator fun invoke(state: ScreenState) {
        if (newState != state) {
            model._stateFlow.value = newState
        }
    }
}
