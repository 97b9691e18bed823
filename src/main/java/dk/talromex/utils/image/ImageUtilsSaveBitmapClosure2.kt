/*
 * Compresses a bitmap as JPEG into a file through an okio FileSystem, wrapped as a suspend
 * function object whose CoroutineScope argument is unused.
 */
package dk.talromex.utils.image

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import okio.FileSystem
import okio.Path
import okio.buffer

internal class ImageUtilsSaveBitmapClosure2(
    private val fileSystem: FileSystem,
    private val imageFilePath: Path,
    private val imageBitmap: Bitmap,
    private val jpegQuality: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * use closes the buffered sink, flushing it, even when compress throws.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Writes the bitmap to [imageFilePath] as JPEG with the given [jpegQuality]
        fileSystem.sink(imageFilePath).buffer().use { bufferedSink ->
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, bufferedSink.outputStream())
        }
    }
}
