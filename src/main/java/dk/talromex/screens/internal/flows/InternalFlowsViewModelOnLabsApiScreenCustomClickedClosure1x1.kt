package dk.talromex.screens.internal.flows

// Condition for the labs API screen update: always applies.
internal class InternalFlowsViewModelOnLabsApiScreenCustomClickedClosure1x1 :
    suspend (InternalFlowsScreenContents) -> Boolean {

    /**
     * Returns true whatever the contents hold, so the load step below runs on every click.
     */
    override suspend fun invoke(contents: InternalFlowsScreenContents): Boolean = true
}
