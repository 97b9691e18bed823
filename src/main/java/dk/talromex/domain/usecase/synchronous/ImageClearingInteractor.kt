package dk.talromex.domain.usecase.synchronous

import dk.talromex.utils.ImageHelper

class ImageClearingInteractor() {
    /**
     * Delegates to the shared ImageHelper, so no instance state is involved.
     */
    fun clearImages() {
        ImageHelper.clearImages()
    }
}
