/*
 * Draws one rating entry of the stream by wrapping a StreamElementStarsView in a
 * StreamElementOuterView that gets the element's avatar URL, side and click listener. The
 * element's side decides three things: the start and end margins, the first background color and
 * the horizontal bias. The stars view also receives the element's count and given values, the rate
 * icon and a fixed gray30 color.
 */
package dk.talromex.screens.stream.elements

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.Dimension
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.components.composables.preview.PreviewTalroMexDarkLight

@Composable
internal fun StreamElementRatingView(
    streamElement: StreamElement.Rating,
    onAvatarClickedListener: (() -> Unit)?,
) {
    val avatarUrl = streamElement.avatarUrl
    val side = streamElement.side

    // Keyed on side, so both margins are looked up again only when the element switches between
    // PEER and USER, not on every recomposition.
    val startMargin = remember(side) {
        when (side) {
            StreamElement.Side.PEER -> StreamElementViewDefaults.streamElementViewMainContentMarginStartPeer
            StreamElement.Side.USER -> StreamElementViewDefaults.streamElementViewMainContentMarginStartUser
        }
    }
    val endMargin = remember(side) {
        when (side) {
            StreamElement.Side.PEER -> StreamElementViewDefaults.streamElementViewMainContentMarginEndPeer
            StreamElement.Side.USER -> StreamElementViewDefaults.streamElementViewMainContentMarginEndUser
        }
    }

    // The outer view's two content-lambda arguments are ignored, and the stars view is placed with
    // constrainAs on a new reference inside that content.
    StreamElementOuterView(
        avatarUrl = avatarUrl,
        side = side,
        onAvatarClickedListener = onAvatarClickedListener,
    ) { _, _ ->
        StreamElementStarsView(
            when (streamElement.side) {
                // The first color argument differs by side: gray0 for a peer's rating and gray10
                // for the user's.
                StreamElement.Side.PEER -> TalroMexTheme.colors.backgroundGray0
                StreamElement.Side.USER -> TalroMexTheme.colors.backgroundGray10
            },
            TalroMexTheme.colors.backgroundGray30,
            streamElement.count,
            streamElement.given,
            Assets.Stream.Action.ActionState.rate24,
            Modifier.constrainAs(createRef()) {
                // Ratings from a peer lean to the start, the user's own ratings lean to the end.
                linkTo(
                    start = parent.start,
                    end = parent.end,
                    startMargin = startMargin,
                    endMargin = endMargin,
                    bias = when (streamElement.side) {
                        // With bias 0 all spare horizontal space goes after the view, so it sits
                        // startMargin from the parent's start; bias 1 puts all spare space before
                        // it, leaving it endMargin from the end.
                        StreamElement.Side.PEER -> 0f
                        StreamElement.Side.USER -> 1f
                    },
                )
                // Only the top is anchored, and both sizes wrap content, so the bias moves the
                // view sideways without stretching it.
                top.linkTo(parent.top)
                width = Dimension.wrapContent
                height = Dimension.wrapContent
            },
        )
    }
}

@PreviewTalroMexDarkLight
@Composable
private fun StreamElementRatingViewPreview(
    rating: StreamElement.Rating,
) {
    TalroMexThemePreview {
        StreamElementRatingView(
            streamElement = rating,
            onAvatarClickedListener = null,
        )
    }
}
