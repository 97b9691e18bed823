package dk.talromex.screens.internal

// True when the dialog IP differs from the one currently held in the contents.
internal class InternalFeaturesViewModelOnBackendHostManualClickedClosure1x1(
    private val showBackendHostManualDialog: String,
) : suspend (InternalFeaturesScreenContents) -> Boolean {

    /**
     * Comparison is plain string inequality, so an identical IP yields false and the paired copy
     * can be skipped.
     */
    override suspend fun invoke(contents: InternalFeaturesScreenContents): Boolean {
        return contents.showBackendHostManualDialogIp != showBackendHostManualDialog
    }
}
