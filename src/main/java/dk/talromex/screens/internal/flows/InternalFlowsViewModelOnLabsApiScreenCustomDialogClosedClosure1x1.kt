package dk.talromex.screens.internal.flows

// Condition for clearing: only when a custom labs API screen is set.
internal class InternalFlowsViewModelOnLabsApiScreenCustomDialogClosedClosure1x1 :
    suspend (InternalFlowsScreenContents) -> Boolean {

    /**
     * Skips the clearing step when nothing is set, so an already-null screen is left as it is.
     */
    override suspend fun invoke(contents: InternalFlowsScreenContents): Boolean = contents.labsApiScreenCustom != null
}
