package dk.talromex.screens.internal.flows

// Clears the custom labs API screen from the contents.
internal class InternalFlowsViewModelOnLabsApiScreenCustomDialogClosedClosure1x2 :
    suspend (InternalFlowsScreenContents) -> InternalFlowsScreenContents {

    /**
     * Sets the field to null on every call and leaves the other fields of the contents untouched.
     */
    override suspend fun invoke(contents: InternalFlowsScreenContents): InternalFlowsScreenContents {
        return contents.copy(
            labsApiScreenCustom = null,
        )
    }
}
