/*
 * Wraps one stream element in a full-width ConstraintLayout with bottom padding, picking start and
 * end margins from the element's side and handing them to the caller's content lambda. For a peer
 * element with an avatar URL, a 32 dp circular avatar is loaded with Coil, pinned to the layout's
 * start and centered vertically. A preview renders the wrapper with an empty content block.
 */
package dk.talromex.screens.stream.elements

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.clickableOption
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.screens.internal.components.StreamExamples
import okhttp3.HttpUrl
import coil3.ColorImage
import coil3.request.error
import coil3.request.placeholder
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb

/**
 * The listener is noinline because it is passed on as a value to clickableOption. Content is
 * crossinline because it runs inside ConstraintLayout's lambda, where a non-local return is not
 * allowed.
 */
@Composable
@Suppress("LongMethod")
inline fun StreamElementOuterView(
    avatarUrl: HttpUrl?,
    noinline onAvatarClickedListener: (() -> Unit)?,
    side: StreamElement.Side,
    crossinline content: @Composable ConstraintLayoutScope.(
        startMargin: Dp,
        endMargin: Dp,
    ) -> Unit,
) {
    // Keyed on side, so the margin is recomputed only when side changes.
    val startMargin =
        remember(side) {
            when (side) {
                StreamElement.Side.PEER ->
                    StreamElementViewDefaults.streamElementViewMainContentMarginStartPeer

                StreamElement.Side.USER ->
                    StreamElementViewDefaults.streamElementViewMainContentMarginStartUser
            }
        }
    val endMargin =
        remember(side) {
            when (side) {
                StreamElement.Side.PEER ->
                    StreamElementViewDefaults.streamElementViewMainContentMarginEndPeer

                StreamElement.Side.USER ->
                    StreamElementViewDefaults.streamElementViewMainContentMarginEndUser
            }
        }
    ConstraintLayout(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(bottom = StreamElementViewDefaults.streamElementViewMainContentMarginBottom),
    ) {
        // Only a peer's element shows the avatar next to its content.
        if (avatarUrl != null && side == StreamElement.Side.PEER) {
            // The request is built on each recomposition; only side-based margins are remembered.
            val avatarRequestBuilder = ImageRequest.Builder(LocalContext.current).data(avatarUrl)
            // If loading fails, the rounded 32-pixel avatar drawable is shown instead.
            avatarRequestBuilder.error(Assets.Avatar.Rounded.w32.drawableResId)
            val avatarRequest =
                avatarRequestBuilder.placeholder(ColorImage(TalroMexTheme.colors.backgroundGray10.toArgb())).build()
            val avatarRef = createRef()
            AsyncImage(
                model = avatarRequest,
                contentDescription = null,
                modifier =
                    Modifier
                        .constrainAs(avatarRef) {
                            // Linking both top and bottom to the parent centers the avatar within
                            // the layout's height.
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .clip(TalroMexTheme.shapes.circle)
                        .clickableOption(onAvatarClickedListener)
                        .size(32.dp),
                contentScale = ContentScale.Crop,
            )
        }
        // Content runs for both sides, with or without an avatar, and gets margins but no
        // reference to the avatar.
        this.content(startMargin, endMargin)
    }
}

/**
 * With USER, no avatar is drawn, so the preview shows only the padded empty layout.
 */
@Composable
private fun StreamElementOuterViewPreview(side: StreamElement.Side) {
    TalroMexThemePreview {
        StreamElementOuterView(
            avatarUrl = StreamExamples.streamElementAvatarUrlDefault,
            onAvatarClickedListener = null,
            side = side,
        ) { _, _ -> }
    }
}
