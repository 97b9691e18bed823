/*
 * Pushes each collected screen contents value into the view model as an Updated state.
 */
package dk.talromex.screens.internal

import dk.talromex.screens.ScreenState
import kotlinx.coroutines.flow.FlowCollector

internal class InternalFeaturesViewModelOnResumeClosure1x4(private val viewModel: InternalFeaturesViewModel) :
    FlowCollector<InternalFeaturesScreenContents> {

    override suspend fun emit(value: InternalFeaturesScreenContents) {
        val updated = ScreenState.ScreenStateWithContents.Updated(value)
        // Called once per emission, in flow order.
        viewModel.updateState(updated)
    }
}
