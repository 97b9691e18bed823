/*
 * Draws a camera placeholder tile: a box with a fixed aspect ratio, a dashed border and a tinted
 * plus icon. When the placeholder carries an action, the tile fades while pressed and handles
 * taps. An actions-list action is kept in local state and shown as a dropdown at the bottom-end
 * corner. Any other action, and any item picked from that dropdown, goes to the suspending
 * onAction callback in a coroutine started from this view's scope.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.assets.Assets
import dk.talromex.components.interaction.ClickableUtils
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.modifiers.dashedBorder
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.ActionsListDropdownMenu
import dk.talromex.composables.theme.TalroMexThemePreview
import kotlinx.coroutines.launch

@Composable
fun CameraPlaceholderAtomView(
    placeholder: Atom.CameraPlaceholder,
    onAction: suspend (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    // This scope belongs to the composition, so any onAction call still running is cancelled when
    // the view leaves it.
    val scope = rememberCoroutineScope()
    // The open actions list is reset whenever a new placeholder is shown
    var actionsList by remember(placeholder) { mutableStateOf<Action.UIAction.ActionsList?>(null) }

    Box(modifier = modifier) {
        // Stays null when the placeholder has no action, and a null value drops both the fade and
        // the click modifiers below, so the tile does not react to taps.
        val onClick: (() -> Unit)? = placeholder.action?.let { action ->
            {
                // An actions list is not sent to onAction; storing it recomposes the view, and the
                // dropdown below shows it.
                if (action is Action.UIAction.ActionsList) {
                    actionsList = action
                } else {
                    scope.launch {
                        onAction(action)
                    }
                }
            }
        }
        // One remembered source drives both the click handling and the fade, so the alpha follows
        // presses on this tile only.
        val interactionSource = remember { MutableInteractionSource() }
        val pressedOpacityAnimatedAlpha by ClickableUtils.getPressedOpacityAnimatedAlpha(interactionSource)
        val theme = TalroMexTheme
        // The outer modifier is applied only on the enclosing Box; the aspect ratio, clip and
        // border are applied to this tile inside the bounds the caller sized.
        Box(
            modifier = Modifier
                .aspectRatio(placeholder.aspectRatio)
                .clip(theme.shapes.default)
                .background(theme.colors.backgroundBlue5)
                .dashedBorder(theme.colors.foregroundBlue60, theme.shapes.default)
                .then(
                    if (onClick != null) {
                        Modifier
                            .alpha(pressedOpacityAnimatedAlpha)
                            .clickableSingle(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = onClick
                            )
                    } else {
                        Modifier
                    }
                )
        ) {
            Image(
                painter = painterResource(Assets.Component.CameraPlaceholder.plus.drawableResId),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(theme.colors.foregroundBlue60)
            )
        }
        // Anchors the dropdown at the bottom-end corner of the outer Box rather than inside the
        // clipped tile.
        Box(
            modifier = Modifier.align(Alignment.BottomEnd)
        ) {
            ActionsListDropdownMenu(
                actionsList,
                { selected ->
                    actionsList = null
                    // The state is cleared before the launch, so the menu closes at once even
                    // while onAction is still suspended.
                    scope.launch { onAction(selected) }
                },
                { actionsList = null }
            )
        }
    }
}

@Preview
@Composable
private fun CameraPlaceholderAtomViewPreview(aspectRatio: Float) {
    TalroMexThemePreview {
        // A null action gives the inert tile, with no fade and no click handling.
        CameraPlaceholderAtomView(
            placeholder = Atom.CameraPlaceholder(null, aspectRatio),
            onAction = {}
        )
    }
}
