/*
 * Draws a reaction message in the stream as a picture chosen by reaction type and by the side that
 * sent it, with an optional avatar. bind first passes the avatar URL, side and click listener to
 * StreamCellsPresentation. bindReactionType then positions the reaction image for that side and
 * sets its drawable. In the layout editor, the init block binds a randomly built reaction so the
 * preview shows sample content.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import dk.talromex.R
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.databinding.ComponentStreamReactionCellBinding
import dk.talromex.screens.stream.StreamElementItem
import dk.talromex.screens.stream.StreamReactionType
import dk.talromex.view.widget.image.RoundedCornersImageView

class StreamReactionCell : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val viewBinding = ComponentStreamReactionCellBinding.inflate(
        LayoutInflater.from(context),
        this
    ).also {
        it.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled
    }

    init {
        // Random sample content for the layout editor preview.
        if (isInEditMode) {
            val fakeSide = StreamElement.Side.values().random()
            val fackReaction = StreamReactionType.values().random()
            // Peer messages get blue or white at random and user messages always get grey; this
            // theme only feeds the sample message.
            val fakeTheme = when (fakeSide) {
                StreamElement.Side.PEER -> listOf(StreamElement.Theme.BLUE, StreamElement.Theme.WHITE).random()
                StreamElement.Side.USER -> StreamElement.Theme.GRAY
            }
            // The preview passes no avatar click listener.
            bind(
                StreamElementItem.Reaction(
                    message = StreamElement.Message(
                        null,
                        "stream_element_reaction_id",
                        StreamElement.Side.values().random(),
                        fackReaction.encodedString,
                        fakeTheme,
                        false,
                        1234L
                    ),
                    streamReactionType = fackReaction
                ),
                null
            )
        }
    }

    private fun bindReactionType(reaction: StreamElementItem.Reaction) {
        // The image's horizontal constraints are set from the sender's side before its drawable is
        // assigned.
        StreamCellsPresentation.updateMainContentHorizontalConstraints(
            this,
            R.id.reactionImageView,
            resources,
            reaction.message.side
        )
        with(reaction) {
            viewBinding.reactionImageView.setImageDrawable(
                when (streamReactionType) {
                    StreamReactionType.DOUBLE_THUMBS_UP -> when (message.side) {
                        StreamElement.Side.PEER -> Assets.Stream.Reaction.duckTwoThumbsUp.getDrawable(context)
                        StreamElement.Side.USER -> Assets.Stream.Reaction.tomatoTwoThumbsUp.getDrawable(context)
                    }
                    StreamReactionType.THUMBS_UP -> when (message.side) {
                        StreamElement.Side.PEER -> Assets.Stream.Reaction.duckOneThumbUp.getDrawable(context)
                        StreamElement.Side.USER -> Assets.Stream.Reaction.tomatoOneThumbUp.getDrawable(context)
                    }
                }
            )
        }
    }

    /**
     * onAvatarClickedListener may be null, as in the editor preview; it is passed straight on to
     * bindOptionalAvatar.
     */
    fun bind(reaction: StreamElementItem.Reaction, onAvatarClickedListener: (() -> Unit)?) {
        StreamCellsPresentation.bindOptionalAvatar(
            viewBinding.avatarImageView,
            reaction.message.avatarUrl,
            reaction.message.side,
            onAvatarClickedListener
        )
        bindReactionType(reaction)
    }
}
