/*
 * Renders a booking-details card in the conversation stream, placed and coloured according to
 * which side the element belongs to. StreamElementBookingDetailsView passes the avatar URL, side
 * and avatar callback to StreamElementOuterView. Inside that wrapper it builds one constrained
 * Column, filled top to bottom with an animation, a one-line title, the text lines, an optional
 * boxed group of detail lines and a bottom spacer. The side chooses the margins, background colour
 * and horizontal bias. The animation enum chooses both the asset and whether it loops. A private
 * preview feeds sample details from a parameter provider into the same view inside the preview
 * theme.
 */
@file:JvmName("StreamElementBookingDetailsViewKt")

package dk.talromex.screens.stream.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.backend.model.domain.stream.stream.StreamElement.BookingDetails.Animation
import dk.talromex.backend.model.domain.stream.stream.StreamElement.Side
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAssets
import dk.talromex.components.modifiers.clickableOption
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.animation.AnimationAssetView
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.components.composables.preview.PreviewTalroMexDarkLight

@Composable
fun StreamElementBookingDetailsView(
    details: StreamElement.BookingDetails,
    onAvatarClicked: (() -> Unit)?,
    onClick: (() -> Unit)?,
) {
    val avatarUrl = details.avatarUrl
    val side = details.side
    // The margins are kept with remember keyed on side, so they are only looked up again when the
    // side changes between recompositions. Both when expressions cover each Side value, so every
    // side gets a start and an end margin.
    val startMargin = remember(side) {
        when (side) {
            Side.PEER -> StreamElementViewDefaults.streamElementViewMainContentMarginStartPeer
            Side.USER -> StreamElementViewDefaults.streamElementViewMainContentMarginStartUser
        }
    }
    val endMargin = remember(side) {
        when (side) {
            Side.PEER -> StreamElementViewDefaults.streamElementViewMainContentMarginEndPeer
            Side.USER -> StreamElementViewDefaults.streamElementViewMainContentMarginEndUser
        }
    }
    // The content lambda ignores its two parameters. It calls createRef and constrainAs, so it
    // runs in a ConstraintLayout scope supplied by the outer view.
    StreamElementOuterView(
        avatarUrl = avatarUrl,
        side = side,
        onAvatarClickedListener = onAvatarClicked,
    ) { _, _ ->
        val mainContent = createRef()

        Column(
            modifier = Modifier
                .constrainAs(mainContent) {
                    start.linkTo(parent.start, margin = startMargin)
                    end.linkTo(parent.end, margin = endMargin)
                    // fillToConstraints stretches the card's width to the space left between the
                    // parent's start and end after the side-specific margins.
                    width = Dimension.fillToConstraints
                    // PEER cards get bias 0 toward the start edge, and USER cards get bias 1
                    // toward the end edge.
                    horizontalBias = if (details.side == Side.PEER) 0f else 1f
                }
                .clip(shape = TalroMexTheme.shapes.outer)
                .background(
                    color = when (details.side) {
                        Side.PEER -> TalroMexTheme.colors.backgroundGray0
                        Side.USER -> TalroMexTheme.colors.backgroundGray10
                    }
                )
                .border(
                    width = 1.dp,
                    color = TalroMexTheme.colors.backgroundGray30,
                    shape = TalroMexTheme.shapes.outer
                )
                .clickableOption(onClick)
        ) {
            // BOOKED maps to the booked asset played once, and REQUESTED maps to the requested
            // asset played in a loop. Adding an Animation value forces both whens to handle it.
            val animationAsset = when (details.animation) {
                Animation.BOOKED -> AnimationAssets.streamBookingDetailsBooked
                Animation.REQUESTED -> AnimationAssets.streamBookingDetailsRequested
            }
            val loopMode = when (details.animation) {
                Animation.BOOKED -> AnimationAsset.LoopMode.PLAY_ONCE
                Animation.REQUESTED -> AnimationAsset.LoopMode.LOOP
            }
            // The animation has a fixed height of 170 dp, so the card always reserves that space
            // above the title, whatever the asset contains.
            AnimationAssetView(
                asset = animationAsset,
                mode = loopMode,
                modifier = Modifier
                    .height(170.dp)
                    .padding(horizontal = SpacingTokens.spacing4)
            )
            // The title gets larger top spacing than the text lines below it and is cut to one
            // ellipsized line.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = SpacingTokens.spacing6,
                        top = SpacingTokens.spacing4,
                        end = SpacingTokens.spacing6,
                        bottom = SpacingTokens.spacing1
                    ),
                text = details.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TalroMexTheme.typography.bodyMStrong.copy(textAlign = TextAlign.Center)
            )
            // Each text line becomes its own single-line centred Text. An empty list adds nothing,
            // and the detail box or bottom spacer then sits directly under the title.
            for (line in details.textLines) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            start = SpacingTokens.spacing6,
                            top = SpacingTokens.spacing1,
                            end = SpacingTokens.spacing6,
                        ),
                    text = line,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TalroMexTheme.typography.bodyXs.copy(textAlign = TextAlign.Center)
                )
            }
            // The detail box is drawn only when there are detail lines. The extra spacer is added
            // only when text lines also exist; for example, no text lines and two detail lines
            // gives no spacer and a box with two rows.
            if (details.detailLines.isNotEmpty()) {
                if (details.textLines.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(height = SpacingTokens.spacing1))
                }
                // Modifier order matters here: the padding before clip acts as an outer margin,
                // while the padding after background becomes inner space inside the grey rounded
                // box.
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = SpacingTokens.spacing6)
                        .clip(shape = TalroMexTheme.shapes.inner)
                        .background(TalroMexTheme.colors.backgroundGray10)
                        .padding(
                            start = SpacingTokens.spacing2,
                            end = SpacingTokens.spacing2,
                            bottom = 2.dp
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Each detail line is given 2 dp top padding, and the box adds 2 dp at the
                    // bottom, so the rows are evenly spaced inside the box.
                    for (line in details.detailLines) {
                        Text(
                            modifier = Modifier.padding(top = 2.dp),
                            text = line,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TalroMexTheme.typography.bodyXs.copy(textAlign = TextAlign.Center)
                        )
                    }
                }
            }
            // This bottom spacer is always added, so the card keeps the same bottom gap whichever
            // optional sections were drawn.
            Spacer(modifier = Modifier.height(height = SpacingTokens.spacing4))
        }
    }
}

/**
 * The preview is rendered once for each sample value the parameter provider supplies.
 */
@PreviewTalroMexDarkLight
@Composable
private fun StreamElementBookingDetailsViewPreview(
    @PreviewParameter(StreamElementBookingDetailsPreviewParameterProvider::class)
    details: StreamElement.BookingDetails,
) {
    TalroMexThemePreview {
        // The arguments are named, so onClick and onAvatarClicked can be given in a different
        // order from the declaration; both are passed as null here.
        StreamElementBookingDetailsView(details, onClick = null, onAvatarClicked = null)
    }
}
