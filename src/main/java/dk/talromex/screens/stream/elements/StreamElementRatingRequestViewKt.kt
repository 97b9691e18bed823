/*
 * Renders an inline rating prompt in the stream: a star row, a free-text field and a submit
 * button, placed inside the shared outer element wrapper. The star count and message are held as
 * saveable state in this composable. Star taps write into the count, typing writes into the
 * message, and the button hands both values to onSentRatingRequest. Submitting stays disabled
 * until at least one star is chosen.
 */
package dk.talromex.screens.stream.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.utils.L10n

@Composable
fun StreamElementRatingRequestView(
    request: StreamElement.RatingRequest,
    onAvatarClickedListener: (() -> Unit)?,
    onSentRatingRequest: (Int, String) -> Unit
) {
    // Both drafts are keyed on the request so a different request starts empty.
    var message by rememberSaveable(request) { mutableStateOf("") }
    // A value of 0 means no star is picked yet, and the submit button checks for exactly that.
    var stars by rememberSaveable(request) { mutableIntStateOf(0) }

    // The trailing lambda gets the start and end margins from the wrapper and builds the content
    // with constraint references.
    StreamElementOuterView(
        avatarUrl = request.avatarUrl,
        side = request.side,
        onAvatarClickedListener = onAvatarClickedListener
    ) { startMargin: Dp, endMargin: Dp ->
        val contentRef = createRef()
        // The content is clipped before its background is drawn, so the gray fill follows the
        // outer shape, and the border uses that same shape.
        Column(
            modifier = Modifier
                .constrainAs(contentRef) {
                    top.linkTo(parent.top)
                    // A bias of 0 places the content toward the start for PEER messages, and 1
                    // places it toward the end for every other side.
                    linkTo(
                        start = parent.start,
                        end = parent.end,
                        startMargin = startMargin,
                        endMargin = endMargin,
                        bias = if (request.side == StreamElement.Side.PEER) 0f else 1f
                    )
                    // The width fills the space between the linked start and end, minus the
                    // margins from the wrapper.
                    width = Dimension.fillToConstraints
                }
                .clip(TalroMexTheme.shapes.outer)
                .background(TalroMexTheme.colors.backgroundGray10)
                .border(1.dp, TalroMexTheme.colors.backgroundGray30, TalroMexTheme.shapes.outer)
                .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing3)
        ) {
            // The callback stores whatever value the star row reports, and the row shows the
            // current stars value.
            StreamElementStarsView(
                Color.Unspecified,
                Color.Unspecified,
                5,
                stars,
                Assets.Stream.Action.ActionState.rate40,
                Modifier.align(Alignment.CenterHorizontally),
                { stars = it }
            )
            // The focus manager is read here so the onDone action can clear focus when the
            // keyboard's Done key is pressed.
            val focusManager = LocalFocusManager.current
            InputCell(
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = TalroMexTheme.colors.backgroundPlain,
                horizontalPadding = 0.dp,
                content = {
                    BasicTextField(
                        value = message,
                        onValueChange = { message = it },
                        modifier = Modifier.fillMaxWidth(),
                        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
                    )
                }
            )
            // The click sends the current values as they are, so three stars with no text calls
            // onSentRatingRequest(3, ""). Because stars starts at 0, the button is disabled until
            // a star is picked.
            PrimaryMediumButton(
                { onSentRatingRequest(stars, message) },
                L10n.RateRide.actionTitle,
                ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                Modifier.padding(top = SpacingTokens.spacing5),
                true,
                enabled = stars > 0
            )
        }
    }
}

/**
 * Shows the view in the preview theme with no avatar handler and a send callback that ignores its
 * arguments.
 */
@Composable
private fun StreamElementRatingRequestViewPreview(
    request: StreamElement.RatingRequest
) {
    TalroMexThemePreview {
        StreamElementRatingRequestView(
            request = request,
            onAvatarClickedListener = null,
            onSentRatingRequest = { _, _ -> }
        )
    }
}
