/*
 * Returns a copy of the contents holding the stored custom labs API screen, read once.
 */
package dk.talromex.screens.internal.flows

import kotlinx.coroutines.flow.first

// Loads the stored custom labs API screen into the contents.
internal class InternalFlowsViewModelOnLabsApiScreenCustomClickedClosure1x2(
    private val viewModel: InternalFlowsViewModel,
) : suspend (InternalFlowsScreenContents) -> InternalFlowsScreenContents {

    override suspend fun invoke(contents: InternalFlowsScreenContents): InternalFlowsScreenContents {
        // first() suspends until the flow emits, then stops collecting; it throws if the flow
        // completes empty.
        val labsApiScreenCustom = viewModel.internalConfigurationDataStore.labsApiScreenCustomFlow.first()

        return contents.copy(
            labsApiScreenCustom = labsApiScreenCustom,
        )
    }
}
