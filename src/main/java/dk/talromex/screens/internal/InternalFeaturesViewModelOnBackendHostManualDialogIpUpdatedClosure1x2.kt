/*
 * Produces updated screen contents whose manual dialog IP is the typed string.
 */
package dk.talromex.screens.internal

internal class InternalFeaturesViewModelOnBackendHostManualDialogIpUpdatedClosure1x2(
    private val ip: String,
) : suspend (InternalFeaturesScreenContents) -> InternalFeaturesScreenContents {

    override suspend fun invoke(contents: InternalFeaturesScreenContents): InternalFeaturesScreenContents {
        // The original contents object is not modified.
        return contents.copy(
            showBackendHostManualDialogIp = ip,
        )
    }
}
