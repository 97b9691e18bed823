/*
 * Produces updated screen contents holding the captured string as the manual backend host dialog
 * IP.
 */
package dk.talromex.screens.internal

internal class InternalFeaturesViewModelOnBackendHostManualClickedClosure1x2(
    private val showBackendHostManualDialog: String,
) : suspend (InternalFeaturesScreenContents) -> InternalFeaturesScreenContents {

    override suspend fun invoke(contents: InternalFeaturesScreenContents): InternalFeaturesScreenContents {
        // copy leaves all other fields unchanged.
        return contents.copy(
            showBackendHostManualDialogIp = showBackendHostManualDialog
        )
    }
}
