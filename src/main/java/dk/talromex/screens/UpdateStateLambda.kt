/*
 * Writes newState straight into the model's state flow, and skips the write when it equals the
 * state passed in.
 */
package dk.talromex.screens

internal class UpdateStateLambda<Contents : ScreenContents> internal constructor(
    private val newState: ScreenState<Contents>,
    private val model: ScreenViewModel<*, Contents>,
) : suspend (ScreenState<Contents>) -> Unit {

    override suspend operator fun invoke(state: ScreenState<Contents>) {
        if (newState != state) {
            model._stateFlow.value = newState
        }
    }
}
