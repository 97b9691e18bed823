/*
 * Suspend callback that ignores its argument and asks the view model to restore the screen state.
 */
package dk.talromex.screens

import kotlinx.coroutines.CoroutineScope

internal class OnNewArgsReceivedLambda<Args : ScreenArgs, Contents : ScreenContents> internal constructor(
    private val model: ScreenViewModel<Args, Contents>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        model.restoreScreenState()
    }
}
