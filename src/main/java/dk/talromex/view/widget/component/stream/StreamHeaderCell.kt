/*
 * Shows one row of the stream overview: a circled avatar, the peer name with an optional car, a
 * timestamp, an optional status and substatus, a body, details and an unread dot. All three
 * constructors apply the same foreground, padding and circled avatar mode, so the cell looks alike
 * whether built in code or inflated. bind calls the part binders in a fixed order. The optional
 * parts set visibility as well as text, so a reused cell keeps nothing from its previous header.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.backend.model.domain.stream.overview.StreamHeader
import dk.talromex.components.assets.Assets
import dk.talromex.core.text.isNotBlank
import dk.talromex.databinding.ComponentStreamHeaderCellBinding
import dk.talromex.utils.ImageHelper.loadAdjustedImage
import dk.talromex.utils.extensions.getSelectableDrawable
import dk.talromex.utils.extensions.toColorInt
import dk.talromex.view.widget.image.RoundedCornersImageView

class StreamHeaderCell : ConstraintLayout {

    companion object {
        /**
         * A thin space, a middle dot and a thin space. It is put before the car and substatus
         * texts so each follows the text before it as a continuation.
         */
        private const val TEXT_SEPARATOR = "\u2009\u00b7\u2009"
    }

    /**
     * Property initializers run before the constructor bodies, so this value is ready before any
     * bind. It is used as the requested avatar image size.
     */
    private val avatarSize = resources.getDimensionPixelSize(R.dimen.stream_element_avatar_size)

    private val viewBinding = ComponentStreamHeaderCellBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context) {
        foreground = context.getSelectableDrawable()

        val spacing3 = resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing3)
        val spacing4 = resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing4)
        // The padding is gc_spacing4 on the left and right and gc_spacing3 on the top and bottom.
        setPadding(
            spacing4,
            spacing3,
            spacing4,
            spacing3
        )

        viewBinding.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        foreground = context.getSelectableDrawable()

        val spacing3 = resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing3)
        val spacing4 = resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing4)
        setPadding(
            spacing4,
            spacing3,
            spacing4,
            spacing3
        )

        viewBinding.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        foreground = context.getSelectableDrawable()

        val spacing3 = resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing3)
        val spacing4 = resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing4)
        setPadding(
            spacing4,
            spacing3,
            spacing4,
            spacing3
        )

        viewBinding.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled
    }

    private fun bindAvatar(
        streamHeader: StreamHeader
    ) {
        // In the layout editor no image is loaded. The static rounded w32 avatar is shown instead.
        if (!isInEditMode) {
            // A load failure falls back to the same w32 avatar, and a gray10 colour fills the view
            // while loading.
            viewBinding.avatarImageView.loadAdjustedImage(streamHeader.avatar, avatarSize) {
                error(Assets.Avatar.Rounded.w32.drawableResId)
                placeholder(ColorDrawable(ContextCompat.getColor(this@StreamHeaderCell.context, R.color.gm_gray10)))
            }
        } else {
            viewBinding.avatarImageView.setImageResource(Assets.Avatar.Rounded.w32.drawableResId)
        }
    }

    private fun bindBody(
        streamHeader: StreamHeader
    ) {
        viewBinding.bodyTextView.apply {
            text = streamHeader.body
            // The text is set even when blank; blank only hides the view.
            isVisible = streamHeader.body.isNotBlank()
        }
    }

    private fun bindDetails(
        streamHeader: StreamHeader
    ) {
        viewBinding.detailsTextView.apply {
            text = streamHeader.details
            isVisible = streamHeader.details.isNotBlank()
        }
    }

    private fun bindMainLine(
        streamHeader: StreamHeader
    ) {
        viewBinding.peerNameTextView.text = streamHeader.peerName
        viewBinding.carTextView.apply {
            // With car "Golf" the view shows the separator followed by "Golf" after the peer name.
            // A blank car hides the view, separator included.
            text = TEXT_SEPARATOR + streamHeader.car
            isVisible = streamHeader.car.isNotBlank()
        }
        viewBinding.timestampTextView.apply {
            text = streamHeader.timestamp
            // The timestamp is blue60 when unread and gray70 otherwise, matching the unread dot
            // set at the end of bind.
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (streamHeader.isUnread) {
                        R.color.gm_blue60
                    } else {
                        R.color.gm_gray70
                    }
                )
            )
        }
    }

    private fun bindStatus(
        streamHeader: StreamHeader
    ) {
        streamHeader.status?.let { status ->
            viewBinding.statusDotImageView.imageTintList = ColorStateList.valueOf(status.color.toColorInt(context))
            viewBinding.statusDotImageView.isVisible = status.dot
            viewBinding.statusTextView.apply {
                text = status.text
                setTextColor(status.color.toColorInt(context))
                isVisible = true
            }
            status.substatus?.let { substatus ->
                viewBinding.substatusTextView.apply {
                    text = TEXT_SEPARATOR + substatus.text
                    setTextColor(substatus.color.toColorInt(context))
                    isVisible = true
                }
            } ?: run {
                viewBinding.substatusTextView.isVisible = false
            }
        } ?: run {
            // With no status all three status views are hidden. The texts and tints from the last
            // bind stay in place but are not visible.
            viewBinding.statusDotImageView.isVisible = false
            viewBinding.statusTextView.isVisible = false
            viewBinding.substatusTextView.isVisible = false
        }
    }

    fun bind(
        streamHeader: StreamHeader
    ) {
        bindAvatar(
            streamHeader = streamHeader
        )

        bindMainLine(
            streamHeader = streamHeader
        )

        bindStatus(
            streamHeader = streamHeader
        )

        bindBody(
            streamHeader = streamHeader
        )

        bindDetails(
            streamHeader = streamHeader
        )

        viewBinding.unreadDotImageView.isVisible = streamHeader.isUnread
    }
}
