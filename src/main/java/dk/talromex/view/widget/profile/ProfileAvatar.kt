/*
 * A ConstraintLayout avatar whose image comes from a local file path, a remote HttpUrl, or a
 * bundled placeholder when the given source is null. Both public bind overloads wrap the source in
 * a Contents value and pass it to a private bind. That bind compares it with the last bound
 * contents, so repeated binds of the same source skip reloading. Remote loads show the placeholder
 * while loading and on error or null data, and a failed remote load clears the remembered contents
 * so the next bind retries. The upload-pic overlay's visibility is set once from the
 * showUploadPicOverlay attribute.
 */
package dk.talromex.view.widget.profile

import coil.request.ErrorResult
import coil.request.ImageRequest
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import dk.talromex.ResourceIds
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.databinding.ViewProfileAvatarBinding
import dk.talromex.utils.ImageHelper.loadAdjustedImage
import dk.talromex.utils.ImageHelper.loadImage
import java.io.File
import okhttp3.HttpUrl

/**
 * Avatar view widget that allows an avatar picture to be bound to either a bundled placeholder, loaded from a local
 * file, or loaded from an [HttpUrl].
 *
 * Defines optional attributes in the calling namespace:
 *  - `showUploadPicOverlay`: boolean to determine if the "upload pic" prompt should be visible
 */
class ProfileAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val placeholderDrawable: Drawable = Assets.Avatar.background160.getDrawable(context)

    private val viewBinding = ViewProfileAvatarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Data classes and the data object give value equality, so two binds with the same path or URL
     * compare equal and are skipped.
     */
    private data class Contents(
        val picture: Picture
    ) {
        sealed interface Picture {
            data class Local(val pictureFilePath: String) : Picture
            data object Placeholder : Picture
            data class Remote(val pictureUrl: HttpUrl) : Picture
        }
    }

    /**
     * Stays null until the first bind, and again after a failed remote load.
     */
    private var boundContents: Contents? = null

    init {
        if (attrs != null) {
            parseAttributes(attrs)
        }
    }

    fun bind(photoFilePath: String?) {
        val picture = when {
            photoFilePath != null -> Contents.Picture.Local(photoFilePath)
            else -> Contents.Picture.Placeholder
        }
        bind(Contents(picture))
    }

    fun bind(photoUrl: HttpUrl?) {
        val picture = when {
            photoUrl != null -> Contents.Picture.Remote(photoUrl)
            else -> Contents.Picture.Placeholder
        }
        bind(Contents(picture))
    }

    private fun bind(contents: Contents) {
        if (contents == boundContents) return
        // Only a changed picture triggers a load; a null boundContents, on the first bind or after
        // a remote error, always counts as changed.
        if (contents.picture != boundContents?.picture) {
            bindPicture(contents.picture)
        }
        boundContents = contents
    }

    private fun bindPicture(picture: Contents.Picture) {
        when (picture) {
            is Contents.Picture.Local -> viewBinding.avatar.loadImage(File(picture.pictureFilePath))
            Contents.Picture.Placeholder -> viewBinding.avatar.setImageDrawable(placeholderDrawable)
            is Contents.Picture.Remote -> viewBinding.avatar.loadAdjustedImage(picture.pictureUrl, viewBinding.avatar.width) {
                placeholder(placeholderDrawable)
                error(placeholderDrawable)
                fallback(placeholderDrawable)
                listener(object : ImageRequest.Listener {
                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        super.onError(request, result)
                        // Forget the bound contents so the same picture can be retried on the next bind
                        boundContents = null
                    }
                })
            }
        }
    }

    private fun parseAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, ResourceIds.styleable.ProfileAvatar).apply {
            // The overlay stays hidden when the attribute is absent.
            viewBinding.darkOverlayLayer.isVisible = getBoolean(ResourceIds.styleable.ProfileAvatar_showUploadPicOverlay, false)
        }.recycle()
    }
}
