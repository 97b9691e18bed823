/*
 * Draws a medium primary button in three layers. A ButtonRowScope extension gives the button a
 * weighted share of its row and fills that width. A public overload turns the optional icon and
 * text into row content, both tinted with the colors' text color. A private overload builds the
 * clipped, coloured, clickable container. While loading, the content is hidden under a spinner
 * overlay without changing size, and a disabled button is drawn at reduced opacity. The previews
 * render blue, red, loading, icon and icon-only variants inside the theme.
 */
package dk.talromex.components.composables.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import dk.talromex.components.composables.buttons.tokens.ButtonTokens
import dk.talromex.components.composables.buttons.tokens.MediumButtonTokens
import dk.talromex.components.modifiers.combinedClickableSingle
import dk.talromex.components.theme.TalroMexTheme

@Composable
public fun ButtonRowScope.PrimaryMediumButton(
    onClick: () -> Unit,
    text: String,
    colors: PrimaryButtonColors,
    horizontalSeparation: Dp = ButtonDefaults.horizontalSeparation,
    icon: @Composable ((tint: Color) -> Unit)? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // Weight 1 with fill = true lets this button take a share of the row's leftover width in
    // proportion to sibling weights, so two such buttons get half each. fillMaxWidth then
    // stretches the inner content row to that width so the label centres.
    PrimaryMediumButton(
        onClick = onClick,
        text = text,
        colors = colors,
        modifier = Modifier.weight(1f, true),
        fillMaxWidth = true,
        horizontalSeparation = horizontalSeparation,
        icon = icon,
        enabled = enabled,
        loading = loading,
    )
}

@Composable
public fun PrimaryMediumButton(
    onClick: (() -> Unit)?,
    text: String?,
    colors: PrimaryButtonColors,
    modifier: Modifier = Modifier,
    fillMaxWidth: Boolean = false,
    horizontalSeparation: Dp = ButtonDefaults.horizontalSeparation,
    icon: @Composable ((tint: Color) -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // Only the background colour goes to the container; the text colour is used inside the content
    // lambda below.
    PrimaryMediumButton(
        onClick = onClick,
        backgroundColor = colors.backgroundColor,
        modifier = modifier,
        fillMaxWidth = fillMaxWidth,
        horizontalSeparation = horizontalSeparation,
        onLongClick = onLongClick,
        enabled = enabled,
        loading = loading,
    ) {
        // The icon gets the same text colour as the label so both match, and it is placed before
        // the text. With icon and text both null the row is empty but still padded.
        if (icon != null) {
            icon(colors.textColor)
        }
        if (text != null) {
            MediumButtonText(text, colors.textColor)
        }
    }
}

@Composable
private fun PrimaryMediumButton(
    onClick: (() -> Unit)?,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    fillMaxWidth: Boolean = false,
    horizontalSeparation: Dp = ButtonDefaults.horizontalSeparation,
    onLongClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    content: @Composable RowScope.() -> Unit,
) {
    // Modifier order matters: clip comes before background so the fill follows the rounded
    // corners. Alpha wraps the background too, so a disabled button dims as a whole to 0.3.
    // Clicking is attached before padding, so the padded area also responds.
    Row(
        modifier = modifier
            .clip(ButtonTokens.cornerRadius)
            .alpha(if (enabled) 1f else 0.3f)
            .background(backgroundColor)
            .then(
                if (onClick == null && onLongClick == null) {
                    // With neither callback there is no click handling at all, so the button is
                    // purely visual even when enabled.
                    Modifier
                } else {
                    Modifier.combinedClickableSingle(
                        enabled = enabled,
                        onLongClick = onLongClick,
                        onClick = onClick ?: {},
                    )
                }
            )
            .padding(MediumButtonTokens.paddingValues),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Box stacks the content row and the spinner overlay in the same space.
        Box {
            // The content stays laid out but invisible while loading, so the button keeps its size.
            Row(
                modifier = Modifier
                    .alpha(if (loading) 0f else 1f)
                    .then(if (fillMaxWidth) Modifier.fillMaxWidth() else Modifier),
                horizontalArrangement = Arrangement.spacedBy(horizontalSeparation, Alignment.CenterHorizontally),
            ) {
                content()
            }
            // Drawn after the content, so it sits on top of it within the Box.
            ButtonSpinnerOverlay(loading)
        }
    }
}

@Composable
private fun PreviewIcon(tint: Color) {
    // A 16 dp square filled with the tint, so the preview shows which colour the icon receives.
    Box(modifier = Modifier.size(16.dp).background(tint))
}

@Preview
@Composable
private fun PrimaryMediumButtonBlueFillMaxWidthPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        PrimaryMediumButton(
            onClick = {},
            text = "Continue",
            colors = ButtonDefaults.primaryBlueButtonColors(),
            fillMaxWidth = true,
        )
    }
}

@Preview
@Composable
private fun PrimaryMediumButtonBlueLoadingPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        PrimaryMediumButton(
            onClick = {},
            text = "Continue",
            colors = ButtonDefaults.primaryBlueButtonColors(),
            loading = true,
        )
    }
}

@Preview
@Composable
private fun PrimaryMediumButtonBlueLoadingShortTextPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        // Short text checks how the spinner fits when the hidden content is narrow.
        PrimaryMediumButton(
            onClick = {},
            text = "OK",
            colors = ButtonDefaults.primaryBlueButtonColors(),
            loading = true,
        )
    }
}

@Preview
@Composable
private fun PrimaryMediumButtonBluePreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        PrimaryMediumButton(
            onClick = {},
            text = "Continue",
            colors = ButtonDefaults.primaryBlueButtonColors(),
        )
    }
}

@Preview
@Composable
private fun PrimaryMediumButtonIconAndBluePreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        PrimaryMediumButton(
            onClick = {},
            text = "Continue",
            colors = ButtonDefaults.primaryBlueButtonColors(),
            icon = { tint -> PreviewIcon(tint) },
        )
    }
}

@Preview
@Composable
private fun PrimaryMediumButtonIconOnlyAndBluePreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        // Passing null text leaves only the icon, exercising the icon-only layout.
        PrimaryMediumButton(
            onClick = {},
            text = null,
            colors = ButtonDefaults.primaryBlueButtonColors(),
            icon = { tint -> PreviewIcon(tint) },
        )
    }
}

@Preview
@Composable
private fun PrimaryMediumButtonRedPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        PrimaryMediumButton(
            onClick = {},
            text = "Continue",
            colors = ButtonDefaults.primaryRedButtonColors(),
        )
    }
}
