/*
 * Suspend callback that ignores its argument and asks the view model to restore the screen state.
 */
package dk.talromex.screens

import kotlinx.coroutines.CoroutineScope as Q_2

internal class OnNewArgsReceivedLambda<Args : ScreenArgs, Contents : ScreenContents> internal constructor(
    private val model: ScreenViewModel<Args, Contents>,
) : suspend (Q_2) -> Unit {

    override suspend operator fun invoke(scope: Q_2) {
        model.restoreScreenState()
    }
}
