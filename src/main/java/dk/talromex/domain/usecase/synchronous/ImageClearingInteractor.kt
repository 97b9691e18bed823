/*
 * Delegates image clearing to ImageHelper and takes no injected dependencies.
 */
package dk.talromex.domain.usecase.synchronous

import dk.talromex.utils.ImageHelper
import javax.inject.Inject

class ImageClearingInteractor @Inject constructor() {
    fun clearImages() {
        ImageHelper.clearImages()
    }
}
