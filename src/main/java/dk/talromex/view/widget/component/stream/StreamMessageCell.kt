/*
 * Renders one stream chat message as an avatar beside a text bubble whose look depends on the
 * message's side and theme. Each constructor sets the avatar to circle mode and, only inside the
 * layout editor, binds a random sample message. At runtime the owner calls bind, which hands the
 * avatar URL, side and click listener to StreamCellsPresentation.bindOptionalAvatar and then runs
 * bindText. bindText aligns the bubble by side, picks its background and text color from the theme
 * and, outside the editor, makes links in the text tappable. The cell keeps no reference to the
 * message, so the same view can be bound again with a different one.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import dk.talromex.R
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.databinding.ComponentStreamMessageCellBinding
import dk.talromex.view.widget.image.RoundedCornersImageView
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class StreamMessageCell : ConstraintLayout {
    /**
     * A property initializer runs after the super call and before any secondary constructor body,
     * so the inflated children already exist when the constructors below touch them; the binding
     * inflates with this layout as its parent.
     */
    private val viewBinding = ComponentStreamMessageCellBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context) {
        viewBinding.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled

        // Editor-only preview. The side is picked at random; USER always pairs with GRAY, while
        // PEER gets BLUE or WHITE at random, so repeated previews cover every theme mapping in
        // bindText.
        if (isInEditMode) {
            val side = StreamElement.Side.values().random()
            val theme = when (side) {
                StreamElement.Side.USER -> StreamElement.Theme.GRAY
                StreamElement.Side.PEER -> listOf(StreamElement.Theme.BLUE, StreamElement.Theme.WHITE).random()
            }

            when (side) {
                // The user sample is short and the peer sample repeats one sentence five times,
                // showing both a compact bubble and a wrapping one; the avatar listener is null
                // because nothing can be tapped in the editor.
                StreamElement.Side.USER -> bind(
                    StreamElement.Message(
                        avatarUrl = null,
                        id = "stream_element_message_id",
                        side = side,
                        text = "No problem",
                        theme = theme,
                        translatable = false,
                        userId = 1234L
                    ),
                    null
                )
                StreamElement.Side.PEER -> bind(
                    StreamElement.Message(
                        avatarUrl = null,
                        id = "stream_element_message_id",
                        side = side,
                        text = "A message just to see in the preview. ".repeat(5),
                        theme = theme,
                        translatable = false,
                        userId = 1234L
                    ),
                    null
                )
            }
        }
    }

    /**
     * Same setup as the Context-only constructor; this is the form LayoutInflater calls when the
     * cell is declared in XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewBinding.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled

        if (isInEditMode) {
            val side = StreamElement.Side.values().random()
            val theme = when (side) {
                StreamElement.Side.USER -> StreamElement.Theme.GRAY
                StreamElement.Side.PEER -> listOf(StreamElement.Theme.BLUE, StreamElement.Theme.WHITE).random()
            }

            when (side) {
                StreamElement.Side.USER -> bind(
                    StreamElement.Message(
                        avatarUrl = null,
                        id = "stream_element_message_id",
                        side = side,
                        text = "No problem",
                        theme = theme,
                        translatable = false,
                        userId = 1234L
                    ),
                    null
                )
                StreamElement.Side.PEER -> bind(
                    StreamElement.Message(
                        avatarUrl = null,
                        id = "stream_element_message_id",
                        side = side,
                        text = "A message just to see in the preview. ".repeat(5),
                        theme = theme,
                        translatable = false,
                        userId = 1234L
                    ),
                    null
                )
            }
        }
    }

    /**
     * Same setup again, for callers that also pass a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewBinding.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled

        if (isInEditMode) {
            val side = StreamElement.Side.values().random()
            val theme = when (side) {
                StreamElement.Side.USER -> StreamElement.Theme.GRAY
                StreamElement.Side.PEER -> listOf(StreamElement.Theme.BLUE, StreamElement.Theme.WHITE).random()
            }

            when (side) {
                StreamElement.Side.USER -> bind(
                    StreamElement.Message(
                        avatarUrl = null,
                        id = "stream_element_message_id",
                        side = side,
                        text = "No problem",
                        theme = theme,
                        translatable = false,
                        userId = 1234L
                    ),
                    null
                )
                StreamElement.Side.PEER -> bind(
                    StreamElement.Message(
                        avatarUrl = null,
                        id = "stream_element_message_id",
                        side = side,
                        text = "A message just to see in the preview. ".repeat(5),
                        theme = theme,
                        translatable = false,
                        userId = 1234L
                    ),
                    null
                )
            }
        }
    }

    /**
     * Builds the bubble from the message's side and theme; called only from bind, after the avatar
     * has been bound.
     */
    private fun bindText(message: StreamElement.Message) {
        StreamCellsPresentation.updateMainContentHorizontalConstraints(
            this,
            R.id.textView,
            resources,
            message.side
        )

        // The when covers every Theme value, so adding a theme without a drawable here fails to
        // compile.
        viewBinding.textView.background = ContextCompat.getDrawable(
            context,
            when (message.theme) {
                StreamElement.Theme.BLUE -> R.drawable.background_stream_message_text_themed_blue
                StreamElement.Theme.WHITE -> R.drawable.background_stream_message_text_themed_white
                StreamElement.Theme.GRAY -> R.drawable.background_stream_message_text_themed_gray
            }
        )

        // WHITE and GRAY share gc_gray100, so those two bubbles differ only in background; BLUE
        // alone gets gc_blue100.
        viewBinding.textView.setTextColor(
            ContextCompat.getColor(
                context,
                when (message.theme) {
                    StreamElement.Theme.BLUE -> dk.talromex.components.R.color.gc_blue100
                    StreamElement.Theme.WHITE -> dk.talromex.components.R.color.gc_gray100
                    StreamElement.Theme.GRAY -> dk.talromex.components.R.color.gc_gray100
                }
            )
        )

        // The text must be set before Linkify runs, because addLinks only scans the text present
        // at that moment and a later assignment would drop the link spans.
        viewBinding.textView.text = message.text

        // Link handling is skipped in the editor, so previews show plain text with no link color.
        if (!isInEditMode) {
            viewBinding.textView.setLinkTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.gm_gray100
                )
            )

            // Handles taps on the URL spans that Linkify adds on the next line.
            viewBinding.textView.movementMethod = BetterLinkMovementMethod.getInstance()

            // Linkify.ALL enables every pattern type Linkify offers, so web addresses, email
            // addresses and phone numbers all become tappable.
            Linkify.addLinks(viewBinding.textView, Linkify.ALL)
        }
    }

    /**
     * Public entry point: avatar first, then text. onAvatarClickedListener may be null and is
     * passed through unchanged.
     */
    fun bind(
        message: StreamElement.Message,
        onAvatarClickedListener: (() -> Unit)?
    ) {
        StreamCellsPresentation.bindOptionalAvatar(
            viewBinding.avatarImageView,
            message.avatarUrl,
            message.side,
            onAvatarClickedListener
        )

        bindText(message)
    }
}
