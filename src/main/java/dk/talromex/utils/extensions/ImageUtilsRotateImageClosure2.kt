/*
 * Copies the image at imageFilePath to rotatedImageFilePath as a suspend function of a
 * CoroutineScope that it never uses. When ImageUtils reports zero rotation degrees, the file bytes
 * are copied as they are; otherwise the bitmap from ImageUtils.createBitmap is written out as
 * JPEG.
 */
package dk.talromex.utils.extensions

import kotlinx.coroutines.CoroutineScope
import android.graphics.Bitmap
import java.io.File
import okio.buffer
import okio.sink

internal class ImageUtilsRotateImageClosure2(
    private val imageFilePath: String,
    private val rotatedImageFilePath: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val rotationDegrees = ImageUtils.getImageRotationDegrees(imageFilePath)

        if (rotationDegrees == 0) {
            // overwrite = true replaces any existing target file instead of throwing.
            File(imageFilePath).copyTo(File(rotatedImageFilePath), overwrite = true)
        } else {
            val bitmap = ImageUtils.createBitmap(imageFilePath)

            File(rotatedImageFilePath).sink().buffer().use {
                // use closes the buffered sink after compress writes through its output stream.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it.outputStream())
            }
        }
    }
}
