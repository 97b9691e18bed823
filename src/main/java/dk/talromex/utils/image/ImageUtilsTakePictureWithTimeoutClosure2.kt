/*
 * Turns CameraX's callback-based takePicture into one suspending call. invoke starts the capture
 * and suspends, and the callback object resumes the coroutine on the main dispatcher's executor.
 * The saved-file results become the return value, and a capture failure is thrown to the caller.
 */
package dk.talromex.utils.image

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Takes a picture with the given [ImageCapture] and suspends until the image
 * has been saved or capturing has failed.
 */
internal class ImageUtilsTakePictureWithTimeoutClosure2(
    private val thisTakePictureWithTimeout: ImageCapture,
    private val outputOptions: ImageCapture.OutputFileOptions,
) : suspend (CoroutineScope) -> ImageCapture.OutputFileResults {

    /**
     * The scope parameter is not used. The coroutine stays suspended until onImageSaved or onError
     * resumes it.
     */
    override suspend fun invoke(scope: CoroutineScope): ImageCapture.OutputFileResults =
        suspendCancellableCoroutine { continuation ->
            thisTakePictureWithTimeout.takePicture(
                outputOptions,
                Dispatchers.Main.asExecutor(),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                        // The results become the value returned by invoke.
                        continuation.resume(outputFileResults)
                    }

                    override fun onError(exception: ImageCaptureException) {
                        // The ImageCaptureException is rethrown from invoke in the suspended
                        // caller.
                        continuation.resumeWithException(exception)
                    }

                    // Progress and postview callbacks do not end the capture, so they leave the
                    // continuation pending.
                    override fun onCaptureStarted() {
                        // Intentionally empty
                    }

                    override fun onCaptureProcessProgressed(progress: Int) {
                        // Intentionally empty
                    }

                    override fun onPostviewBitmapAvailable(bitmap: Bitmap) {
                        // Intentionally empty
                    }
                }
            )
        }
}
