/*
 * Preview variant of StreamExamplesViewModel that lets previews put any ScreenState straight into
 * the inherited _stateFlow.
 */
package dk.talromex.screens.internal.components

import dk.talromex.screens.PreviewScreenViewModel
import dk.talromex.screens.ScreenState
import javax.inject.Inject

internal class PreviewStreamExamplesViewModel @Inject constructor() : StreamExamplesViewModel(),
    PreviewScreenViewModel<StreamExamplesScreenArgs, StreamExamplesScreenContents> {
    override fun setState(state: ScreenState<StreamExamplesScreenContents>) {
        _stateFlow.value = state
    }
}
