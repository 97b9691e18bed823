package dk.talromex.utils.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.io.asOutputStream
import kotlinx.io.buffered
import kotlinx.io.files.FileSystem
import kotlinx.io.files.Path

internal object ImageUtils {
    /**
     * Writes the image at imageFilePath to reducedImageFilePath as a JPEG of the given quality,
     * scaled down to maxWidth pixels wide, keeping its aspect ratio, when it is wider than that.
     */
    suspend fun reduceImage(
        fileSystem: FileSystem,
        imageFilePath: Path,
        jpegQuality: Int,
        maxWidth: Int,
        reducedImageFilePath: Path,
    ): Unit = withContext(Dispatchers.IO) {
        val bitmap = requireNotNull(BitmapFactory.decodeFile(imageFilePath.toString())) { "Cannot decode $imageFilePath" }
        // Example: a 4000x3000 picture with maxWidth 2048 becomes 2048x1536.
        val reducedBitmap = if (bitmap.width > maxWidth) {
            Bitmap.createScaledBitmap(bitmap, maxWidth, (bitmap.height.toLong() * maxWidth / bitmap.width).toInt(), true)
        } else {
            bitmap
        }
        fileSystem.sink(reducedImageFilePath).buffered().use { sink ->
            reducedBitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, sink.asOutputStream())
        }
        Unit
    }
}
