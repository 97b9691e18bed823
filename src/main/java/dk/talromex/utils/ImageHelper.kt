package dk.talromex.utils

import coil.Coil

import coil.request.Disposable
import coil.request.ImageRequest

import android.graphics.drawable.Drawable
import android.widget.ImageView

import coil.size.ViewSizeResolver

import dk.talromex.utils.extensions.getOrCreateImagesDir
import dk.talromex.utils.extensions.loadSafeBackgroundColorHex
import dk.talromex.view.MainApplication

import java.io.File

import okhttp3.HttpUrl

@Suppress("MemberVisibilityCanBePrivate")
object ImageHelper {

    // region loadImage

    @Deprecated(
        message = "Use setImageDrawable() instead. Coil has a bug and does not always replace previous images."
    )
    fun ImageView.loadImage(
        imageDrawable: Drawable?,
        configureImageRequestBuilder: (ImageRequest.Builder.() -> Unit)? = null
    ): Disposable =
        loadImageImpl(imageDrawable, configureImageRequestBuilder)

    fun ImageView.loadImage(
        imageFile: File?,
        configureImageRequestBuilder: (ImageRequest.Builder.() -> Unit)? = null
    ): Disposable =
        loadImageImpl(imageFile, configureImageRequestBuilder)

    fun ImageView.loadImage(
        imageUrl: HttpUrl?,
        configureImageRequestBuilder: (ImageRequest.Builder.() -> Unit)? = null
    ): Disposable =
        loadImageImpl(imageUrl, configureImageRequestBuilder)

    // endregion

    // region Image Loader

    private val imageLoader get() = Coil.imageLoader(MainApplication.INSTANCE)

    private fun ImageView.loadImageImpl(
        imageData: Any?,
        configureImageRequestBuilder: (ImageRequest.Builder.() -> Unit)? = null
    ): Disposable {
        // Each call builds a fresh request; the returned Disposable cancels only this request.
        val request = ImageRequest.Builder(context)
            .data(imageData)
            // Size is resolved from the view's dimensions
            .size(ViewSizeResolver(this))
            .target(this)
            .apply {
                // The caller's block runs last, so it can override data, size or target set above.
                configureImageRequestBuilder?.let { it() }
            }
            .build()
        return imageLoader.enqueue(request) // Disposable
    }

    // endregion

    // region Image Helper

    // region Clear Images

    /**
     * Deletes all images and logs an exception if not all of them could be deleted.
     */
    fun clearImages() {
        val imagesDir = MainApplication.INSTANCE.getOrCreateImagesDir()
        // walkBottomUp visits children before their parents, so directories are empty when they are deleted.
        // The images directory itself is kept.
        var allDeleted = true
        // Deletion failures only count when the file still exists afterwards, so a file removed
        // concurrently is not a failure.
        imagesDir.walkBottomUp().forEach { file ->
            if (file != imagesDir && !file.delete() && file.exists()) {
                allDeleted = false
            }
        }
        // One exception is logged for the whole pass, not one per file.
        if (!allDeleted) {
            MainApplication.INSTANCE.logger.logException(RuntimeException("Failed to clear all images"))
        }
    }

    // endregion

    // region Load Adjusted Image

    fun ImageView.loadAdjustedImage(
        baseImgixUrl: HttpUrl,
        forceWidth: Int = 0, // no initial constraints
        forceHeight: Int = 0, // no initial constraints
        autoAdaptUnknownDimensions: Boolean = true,
        configureImageRequestBuilder: (ImageRequest.Builder.() -> Unit)? = null
    ): Disposable {
        val r = baseImgixUrl.newBuilder()
            .addQueryParameter("fit", "crop")
            .let {
                // A forceWidth of zero or below means no forced width; with
                // autoAdaptUnknownDimensions true, the URL then carries no width at all.
                if (forceWidth > 0) {
                    it.addQueryParameter("w", forceWidth.toString())
                } else if (!autoAdaptUnknownDimensions) {
                    // Falls back to the view's current width
                    it.addQueryParameter("w", width.toString())
                }
                it
            }.let {
                // Height follows the same rule as width, e.g. forceHeight 300 adds h=300 whatever
                // the view's size is.
                if (forceHeight > 0) {
                    it.addQueryParameter("h", forceHeight.toString())
                } else if (!autoAdaptUnknownDimensions) {
                    // Falls back to the view's current height
                    it.addQueryParameter("h", height.toString())
                }
                it
            }
            .build()
        // The built URL goes through the HttpUrl overload, so any caller configuration is applied
        // after the view-size resolver and target are set.
        return loadImage(r, configureImageRequestBuilder)
    }

    // endregion

    // region Load User Background

    fun ImageView.loadUserBackground(
        backgroundPictureUrl: HttpUrl?,
        backgroundColorHex: String?,
        forceHeight: Int = 0
    ) {
        if (backgroundPictureUrl != null) {
            loadAdjustedImage(backgroundPictureUrl, forceHeight = forceHeight)
        } else {
            // Loading null still enqueues a request for this view, so the image shown before it is
            // replaced.
            loadImageImpl(null)
            // The background colour is applied only when there is no picture URL.
            loadSafeBackgroundColorHex(backgroundColorHex)
        }
    }

    // endregion

    // endregion
}
