/*
 * Shows one image element of a stream: an optional round avatar beside a card holding the picture
 * and an optional caption. Callers pass a StreamElement.Image and click callbacks to bind, which
 * hands the avatar to StreamCellsPresentation and then styles the card through bindCard. bindCard
 * positions the card by side, colours its stroke by theme, loads the picture and sets the caption.
 * Each bind resets the listeners, images and visibility it touches, so a cell can be rebound with
 * a different element. In the layout editor each constructor binds a sample element instead of
 * real data.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import dk.talromex.ResourceIds
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ComponentStreamImageCellBinding
import dk.talromex.utils.ImageHelper.loadAdjustedImage
import dk.talromex.view.widget.image.RoundedCornersImageView

class StreamImageCell : ConstraintLayout {

    /**
     * Inflated into this layout during construction, before any constructor body runs, so every
     * constructor and bind can use it.
     */
    private val viewBinding = ComponentStreamImageCellBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Flat grey shown while a remote picture loads; created once per cell and reused by every
     * bind.
     */
    private val imageLoadingPlaceholderDrawable = ColorDrawable(
        ContextCompat.getColor(context, ResourceIds.color.gm_gray10)
    )

    @Suppress("UNUSED")
    constructor(context: Context) : super(context) {
        // The avatar is always drawn as a circle; this is set once here rather than on each bind.
        viewBinding.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled

        // Preview only: a random side lets the editor show either layout. A user sample is always
        // grey and a peer sample is blue or white, and with a null url the card shows the no-image
        // drawable.
        if (isInEditMode) {
            val side = StreamElement.Side.values().random()
            val theme = when (side) {
                StreamElement.Side.PEER -> listOf(StreamElement.Theme.BLUE, StreamElement.Theme.WHITE).random()
                StreamElement.Side.USER -> StreamElement.Theme.GRAY
            }
            bind(
                image = StreamElement.Image(
                    avatarUrl = null,
                    id = "stream_element_image_id",
                    side = side,
                    text = "This is an image description",
                    theme = theme,
                    url = null,
                    userId = 1234L,
                ),
                onImageClickedListener = null,
                onAvatarClickedListener = null,
            )
        }
    }

    @Suppress("UNUSED")
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Same setup as the one-argument constructor, for inflation from XML.
        viewBinding.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled

        if (isInEditMode) {
            val side = StreamElement.Side.values().random()
            val theme = when (side) {
                StreamElement.Side.PEER -> listOf(StreamElement.Theme.BLUE, StreamElement.Theme.WHITE).random()
                StreamElement.Side.USER -> StreamElement.Theme.GRAY
            }
            bind(
                image = StreamElement.Image(
                    avatarUrl = null,
                    id = "stream_element_image_id",
                    side = side,
                    text = "This is an image description",
                    theme = theme,
                    url = null,
                    userId = 1234L,
                ),
                onImageClickedListener = null,
                onAvatarClickedListener = null,
            )
        }
    }

    @Suppress("UNUSED")
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Same setup again, for inflation with a default style attribute.
        viewBinding.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled

        if (isInEditMode) {
            val side = StreamElement.Side.values().random()
            val theme = when (side) {
                StreamElement.Side.PEER -> listOf(StreamElement.Theme.BLUE, StreamElement.Theme.WHITE).random()
                StreamElement.Side.USER -> StreamElement.Theme.GRAY
            }
            bind(
                image = StreamElement.Image(
                    avatarUrl = null,
                    id = "stream_element_image_id",
                    side = side,
                    text = "This is an image description",
                    theme = theme,
                    url = null,
                    userId = 1234L,
                ),
                onImageClickedListener = null,
                onAvatarClickedListener = null,
            )
        }
    }

    private fun bindCard(
        image: StreamElement.Image,
        onImageClickedListener: (() -> Unit)?,
    ) {
        // The card's horizontal constraints are set from the side through StreamCellsPresentation
        // before anything else is styled.
        StreamCellsPresentation.updateMainContentHorizontalConstraints(
            constraintLayout = this,
            mainContentViewId = ResourceIds.id.materialCardView,
            resources = resources,
            side = image.side,
        )

        // Theme colors
        viewBinding.materialCardView.setStrokeColor(
            ContextCompat.getColor(
                context,
                when (image.theme) {
                    // Only the blue theme gets a blue stroke; grey and white share the grey
                    // stroke.
                    StreamElement.Theme.BLUE -> ResourceIds.color.gm_blue10
                    StreamElement.Theme.GRAY,
                    StreamElement.Theme.WHITE,
                    -> ResourceIds.color.gm_gray20
                },
            ),
        )

        // Image
        val fallbackDrawableResId = Assets.Stream.noImage.drawableResId
        // With a url the picture is loaded at the image view's current width, showing the grey
        // placeholder meanwhile and the no-image drawable if loading fails. Without a url the
        // no-image drawable is set directly.
        image.url?.let { url ->
            viewBinding.imageView.loadAdjustedImage(
                url,
                viewBinding.imageView.width,
            ) {
                error(fallbackDrawableResId)
                placeholder(imageLoadingPlaceholderDrawable)
            }
        } ?: run {
            viewBinding.imageView.setImageResource(fallbackDrawableResId)
        }
        // A null listener clears any click handler left from an earlier bind, so the image cannot
        // invoke a stale callback.
        onImageClickedListener?.let { listener ->
            viewBinding.imageView.setOnClickListener {
                listener.invoke()
            }
        } ?: run {
            viewBinding.imageView.setOnClickListener(null)
        }

        // Text
        viewBinding.textView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                when (image.side) {
                    // Caption background follows the side, not the theme: grey0 for peer, grey20
                    // for user.
                    StreamElement.Side.PEER -> ResourceIds.color.gm_gray0
                    StreamElement.Side.USER -> ResourceIds.color.gm_gray20
                },
            ),
        )
        viewBinding.textView.text = image.text
        // Null, empty or whitespace-only text hides the caption. For example, "  " is still
        // assigned but leaves the view gone.
        viewBinding.textView.isVisible = !image.text.isNullOrBlank()
    }

    /**
     * Binds the avatar first and then the card. A null image listener leaves the image with no
     * click handler.
     */
    fun bind(
        image: StreamElement.Image,
        onImageClickedListener: (() -> Unit)?,
        onAvatarClickedListener: (() -> Unit)?,
    ) {
        // Avatar
        StreamCellsPresentation.bindOptionalAvatar(
            avatarImageView = viewBinding.avatarImageView,
            avatarUrl = image.avatarUrl,
            side = image.side,
            onAvatarClickedListener = onAvatarClickedListener,
        )

        // Card
        bindCard(
            image = image,
            onImageClickedListener = onImageClickedListener,
        )
    }
}
