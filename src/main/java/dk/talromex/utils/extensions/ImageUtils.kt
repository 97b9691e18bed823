/*
 * Shrinks, rotates and saves image files, doing every file and decoder call on the IO dispatcher.
 * For a reduction, the EXIF rotation and the header-only bounds of the file are read first, and
 * the size is swapped when the image is turned a quarter. A target size is then derived that caps
 * the longer side at 2048 pixels, and the file is decoded straight to that size and written back
 * as JPEG through an Okio sink. Rotating and saving a bitmap are handed to closure objects run on
 * the same dispatcher.
 */
package dk.talromex.utils.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import androidx.exifinterface.media.ExifInterface
import dk.talromex.domain.model.pictures.ImageSize
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink

internal object ImageUtils {

    suspend fun reduceImage(imageFilePath: String, reducedImageFilePath: String): Unit =
        withContext(Dispatchers.IO) {
            val rotationDegrees = getImageRotationDegrees(imageFilePath)
            // A 90 or 270 degree rotation transposes the stored dimensions, so they are swapped to
            // describe the image as it is displayed.
            val isImageDimensionsFlipped = rotationDegrees == 90 || rotationDegrees == 270
            val initialImageSize = getImageSize(imageFilePath, isImageDimensionsFlipped)
            // Scale the longer side down to the maximum dimension, keeping the aspect ratio
            val reducedImageSize = initialImageSize
                .let { imageSize ->
                    val maxDimensionInPixels = REDUCED_IMAGE_MAX_DIMENSION_IN_PIXELS
                    // Images with both sides under 2048 keep their size. A side of exactly 2048
                    // falls through to the scaling branches and comes out unchanged.
                    if (imageSize.height < maxDimensionInPixels && imageSize.width < maxDimensionInPixels) {
                        imageSize
                    } else if (imageSize.width >= imageSize.height) {
                        // For a landscape or square image, 4000x3000 gives a ratio of 0.75 and a
                        // result of 2048x1536.
                        val ratio = imageSize.height.toFloat() / imageSize.width
                        ImageSize(
                            width = maxDimensionInPixels,
                            height = (maxDimensionInPixels.toFloat() * ratio).roundToInt(),
                        )
                    } else {
                        // For a portrait image, 3000x4000 gives 1536x2048.
                        val ratio = imageSize.width.toFloat() / imageSize.height
                        ImageSize(
                            width = (maxDimensionInPixels.toFloat() * ratio).roundToInt(),
                            height = maxDimensionInPixels,
                        )
                    }
                }

            val reducedImageBitmap = createReducedBitmap(
                imageFilePath = imageFilePath,
                initialImageSize = initialImageSize,
                reducedImageSize = reducedImageSize,
            )

            // The use block closes the sink even if compress throws. The trailing Unit replaces
            // compress's Boolean result, so the block matches the function's Unit return type.
            File(reducedImageFilePath).sink().buffer().use { bufferedSink ->
                reducedImageBitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    JPEG_QUALITY,
                    bufferedSink.outputStream(),
                )
                Unit
            }
        }

    suspend fun rotateImage(imageFilePath: String, rotatedImageFilePath: String): Unit = withContext(
        Dispatchers.IO,
        ImageUtilsRotateImageClosure2(imageFilePath, rotatedImageFilePath),
    )

    suspend fun saveBitmap(imageBitmap: Bitmap, imageFilePath: String): Unit = withContext(
        Dispatchers.IO,
        ImageUtilsSaveBitmapClosure2(imageFilePath, imageBitmap),
    )

    /**
     * ExifInterface reports the orientation tag as 0, 90, 180 or 270 degrees.
     */
    internal suspend fun getImageRotationDegrees(imageFilePath: String): Int = withContext(Dispatchers.IO) {
        ExifInterface(imageFilePath).rotationDegrees
    }

    private suspend fun getImageSize(imageFilePath: String, flipDimensions: Boolean): ImageSize =
        withContext(Dispatchers.IO) {
            // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and
            // allocates no pixels.
            BitmapFactory.Options()
                .apply { inJustDecodeBounds = true }
                .also { options -> BitmapFactory.decodeFile(imageFilePath, options) }
                .run {
                    if (flipDimensions) ImageSize(width = outHeight, height = outWidth)
                    else ImageSize(width = outWidth, height = outHeight)
                }
        }

    /**
     * Returns a power-of-two subsampling factor, doubled while both halved sides still reach the
     * target. For 8000x6000 to 2048x1536, the halves are 4000x3000, so the factor becomes 2, and
     * 4000/2 = 2000 < 2048 stops it. The result is 1 when neither side exceeds the target.
     */
    internal fun calculateInSampleSize(initialImageSize: ImageSize, reducedImageSize: ImageSize): Int {
        var inSampleSize = 1
        if (initialImageSize.height > reducedImageSize.height || initialImageSize.width > reducedImageSize.width) {
            val halfHeight = initialImageSize.height / 2
            val halfWidth = initialImageSize.width / 2

            while (
                (halfHeight / inSampleSize) >= reducedImageSize.height &&
                (halfWidth / inSampleSize) >= reducedImageSize.width
            ) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    private suspend fun createReducedBitmap(
        imageFilePath: String,
        initialImageSize: ImageSize,
        reducedImageSize: ImageSize,
    ): Bitmap =
        withContext(Dispatchers.IO) {
            // setTargetSize in the header listener makes the decoder produce exactly the reduced
            // dimensions in one pass.
            ImageDecoder.decodeBitmap(
                ImageDecoder.createSource(File(imageFilePath))
            ) { imageDecoder, _, _ ->
                imageDecoder.setTargetSize(reducedImageSize.width, reducedImageSize.height)
            }
        }

    /**
     * Decodes the full image with no target size.
     */
    internal suspend fun createBitmap(imageFilePath: String): Bitmap = withContext(Dispatchers.IO) {
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(File(imageFilePath)))
    }

    /**
     * JPEG quality on the 0 to 100 scale used by Bitmap.compress.
     */
    private const val JPEG_QUALITY = 90

    private const val REDUCED_IMAGE_MAX_DIMENSION_IN_PIXELS = 2048
}
