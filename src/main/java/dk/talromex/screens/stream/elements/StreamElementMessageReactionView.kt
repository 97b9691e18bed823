/*
 * Renders a message that stands for a reaction as an image rather than as text, inside the shared
 * outer stream element layout. The image is chosen from two keys, the reaction type and the
 * message's side, so each of the four pairs gets its own drawable. The image is then placed in the
 * outer view's constraint scope and pushed toward the start for peer messages or the end for user
 * messages. The preview gets its messages from the parameter provider and works out the reaction
 * type from each message's text.
 */
package dk.talromex.screens.stream.elements

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.constraintlayout.compose.Dimension
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.components.assets.Assets
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.screens.stream.StreamReactionType

@Composable
fun StreamElementMessageReactionView(
    streamElement: StreamElement.Message,
    streamReactionType: StreamReactionType,
    onAvatarClicked: (() -> Unit)?
) {
    // The outer view lays out the avatar and supplies the side-dependent margins
    StreamElementOuterView(
        avatarUrl = streamElement.avatarUrl,
        side = streamElement.side,
        onAvatarClickedListener = onAvatarClicked
    ) { startMargin, endMargin ->
        // region ReactionIcon

        Image(
            painter = painterResource(
                when (streamReactionType) {
                    // These nested when blocks are expressions with no else branch, so they must
                    // cover every reaction type and side. A new case will not compile until a
                    // drawable is chosen for it.
                    StreamReactionType.DOUBLE_THUMBS_UP -> {
                        when (streamElement.side) {
                            StreamElement.Side.PEER -> Assets.Stream.Reaction.duckTwoThumbsUp.drawableResId
                            StreamElement.Side.USER -> Assets.Stream.Reaction.tomatoTwoThumbsUp.drawableResId
                        }
                    }
                    StreamReactionType.THUMBS_UP -> {
                        when (streamElement.side) {
                            StreamElement.Side.PEER -> Assets.Stream.Reaction.duckOneThumbUp.drawableResId
                            StreamElement.Side.USER -> Assets.Stream.Reaction.tomatoOneThumbUp.drawableResId
                        }
                    }
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(createRef()) {
                    // The image is linked to both parent edges with the outer view's margins, so
                    // the bias alone decides which side it sits on.
                    linkTo(
                        start = parent.start,
                        end = parent.end,
                        startMargin = startMargin,
                        endMargin = endMargin,
                        bias = when (streamElement.side) {
                            // Bias 0 keeps the image against the start edge after startMargin, and
                            // 1 keeps it against the end edge before endMargin.
                            StreamElement.Side.PEER -> 0F
                            StreamElement.Side.USER -> 1F
                        }
                    )

                    // Width keeps the drawable's natural size, while the preferred height may
                    // shrink if the constraints allow less space.
                    width = Dimension.wrapContent
                    height = Dimension.preferredWrapContent
                },
            contentScale = ContentScale.Fit
        )

        // endregion
    }
}

@Preview
@Composable
private fun StreamElementMessageReactionViewPreview(
    @PreviewParameter(StreamElementMessageReactionPreviewParameterProvider::class) message: StreamElement.Message
) {
    TalroMexThemePreview {
        // The reaction type is the entry whose encodedString equals the message text. If no entry
        // matches, first throws and the preview fails to render.
        StreamElementMessageReactionView(
            streamElement = message,
            onAvatarClicked = null,
            streamReactionType = StreamReactionType.entries.first { it.encodedString == message.text }
        )
    }
}
