/*
 * Encodes imageBitmap as JPEG at quality 90 into imageFilePath, replacing existing contents; the
 * CoroutineScope argument is unused.
 */
package dk.talromex.utils.extensions

import kotlinx.coroutines.CoroutineScope
import android.graphics.Bitmap
import java.io.File
import okio.buffer
import okio.sink

internal class ImageUtilsSaveBitmapClosure2(
    private val imageFilePath: String,
    private val imageBitmap: Bitmap
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // use closes and flushes the sink even if compress throws.
        File(imageFilePath).sink().buffer().use {
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 90, it.outputStream())
        }
    }
}
