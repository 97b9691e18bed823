package dk.talromex.screens.internal

// True when the typed IP differs from the one currently held in the contents.
internal class InternalFeaturesViewModelOnBackendHostManualDialogIpUpdatedClosure1x1(
    private val ip: String,
) : suspend (InternalFeaturesScreenContents) -> Boolean {

    /**
     * Case and whitespace count here: an IP differing only by a trailing space still returns true.
     */
    override suspend fun invoke(contents: InternalFeaturesScreenContents): Boolean {
        return contents.showBackendHostManualDialogIp != ip
    }
}
