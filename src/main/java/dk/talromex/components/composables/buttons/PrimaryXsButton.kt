/*
 * Draws a compact primary button as a clipped, coloured row whose content is a leading icon
 * followed by an optional text label. Content and a loading spinner are stacked in one box. While
 * loading, the content is made invisible but still laid out, so the spinner sits over it without
 * changing the button's size. Taps and long presses are wired only when at least one handler is
 * given, and disabled buttons are dimmed to 30% alpha. The private previews below render the
 * variants inside the theme, following the system dark-mode setting.
 */
package dk.talromex.components.composables.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RocketLaunch
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import dk.talromex.components.composables.buttons.tokens.ButtonTokens
import dk.talromex.components.composables.buttons.tokens.XsButtonTokens
import dk.talromex.components.modifiers.combinedClickableSingle
import dk.talromex.components.theme.TalroMexTheme

@Composable
public fun PrimaryXsButton(
    onClick: (() -> Unit)?,
    text: String?,
    colors: PrimaryButtonColors,
    modifier: Modifier = Modifier,
    fillMaxWidth: Boolean = false,
    horizontalSeparation: Dp = ButtonDefaults.horizontalSeparation,
    leadingIcon: (@Composable (color: Color) -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // Padding and text style come from the XS size tokens, while the corner radius is taken from
    // the shared ButtonTokens.
    val tokens = XsButtonTokens

    // Modifier order matters here: clipping before the background rounds the fill, and the click
    // handler comes before the padding so the whole padded area responds to touches.
    Row(
        modifier = modifier
            .clip(shape = ButtonTokens.cornerRadius)
            .alpha(if (enabled) 1f else 0.3f)
            .background(color = colors.backgroundColor)
            .then(
                /* No clickable modifier when there is neither a click nor a long click handler */
                if (onClick == null && onLongClick == null) {
                    Modifier
                } else {
                    // When only onLongClick is given, a no-op is passed for onClick so that a
                    // plain tap does nothing. A disabled button still gets this modifier, with
                    // enabled set to false.
                    Modifier.combinedClickableSingle(
                        enabled = enabled,
                        onClick = onClick ?: {},
                        onLongClick = onLongClick,
                    )
                },
            )
            .padding(tokens.paddingValues),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The box overlays the spinner on the content row, so the button's size is taken from the
        // content even while loading.
        Box {
            // Alpha 0 hides the content without removing it from layout. With fillMaxWidth the row
            // takes all the width it is offered, and the centred spacedBy arrangement then keeps
            // the icon and text in the middle.
            Row(
                modifier = Modifier
                    .alpha(if (loading) 0f else 1f)
                    .then(
                        if (fillMaxWidth) Modifier.fillMaxWidth() else Modifier,
                    ),
                horizontalArrangement = Arrangement.spacedBy(horizontalSeparation, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.Top,
            ) {
                if (leadingIcon != null) {
                    // The icon lambda receives the text colour, so its tint can match the label.
                    leadingIcon(colors.textColor)
                }

                // With both text and icon null, the button shows only its padding and background.
                if (text != null) {
                    Text(
                        text = text,
                        style = tokens.textStyle.copy(
                            color = colors.textColor,
                        ),
                    )
                }
            }

            /* Shown on top of the content while loading is true */
            ButtonSpinnerOverlay(showLoader = loading)
        }
    }
}

/**
 * Each preview passes a no-op click and no long click, so the clickable path is exercised.
 */
@Preview
@Composable
private fun PrimaryXsButtonBluePreview() = TalroMexTheme(isSystemInDarkTheme()) {
    PrimaryXsButton(
        onClick = {},
        text = "Text",
        colors = ButtonDefaults.primaryButtonColors(),
        leadingIcon = { Icon(imageVector = Icons.Filled.RocketLaunch, contentDescription = null, tint = it) },
        modifier = Modifier,
        onLongClick = null,
    )
}

@Preview
@Composable
private fun PrimaryXsButtonBlueLoadingPreview() = TalroMexTheme(isSystemInDarkTheme()) {
    PrimaryXsButton(
        onClick = {},
        text = "Text",
        colors = ButtonDefaults.primaryButtonColors(),
        leadingIcon = { Icon(imageVector = Icons.Filled.RocketLaunch, contentDescription = null, tint = it) },
        modifier = Modifier,
        onLongClick = null,
        loading = true,
    )
}

@Preview
@Composable
private fun PrimaryXsButtonBlueLoadingShortTextPreview() = TalroMexTheme(isSystemInDarkTheme()) {
    // A one-character label shows the loading state at a narrow content width.
    PrimaryXsButton(
        onClick = {},
        text = "L",
        colors = ButtonDefaults.primaryButtonColors(),
        leadingIcon = { Icon(imageVector = Icons.Filled.RocketLaunch, contentDescription = null, tint = it) },
        modifier = Modifier,
        onLongClick = null,
        loading = true,
    )
}

@Preview
@Composable
private fun PrimaryXsButtonBlueFillMaxWidthPreview() = TalroMexTheme(isSystemInDarkTheme()) {
    PrimaryXsButton(
        onClick = {},
        text = "Text",
        colors = ButtonDefaults.primaryButtonColors(),
        leadingIcon = { Icon(imageVector = Icons.Filled.RocketLaunch, contentDescription = null, tint = it) },
        modifier = Modifier,
        onLongClick = null,
        fillMaxWidth = true,
    )
}

@Preview
@Composable
private fun PrimaryXsButtonRedPreview() = TalroMexTheme(isSystemInDarkTheme()) {
    // This is the same as the first preview, but it requests the destructive colour set.
    PrimaryXsButton(
        onClick = {},
        text = "Text",
        colors = ButtonDefaults.primaryButtonColors(destructive = true),
        leadingIcon = { Icon(imageVector = Icons.Filled.RocketLaunch, contentDescription = null, tint = it) },
        modifier = Modifier,
        onLongClick = null,
    )
}
