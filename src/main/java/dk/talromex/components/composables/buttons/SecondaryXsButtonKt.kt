/*
 * Draws a compact secondary button as a rounded Row that fades to 30% opacity when disabled, fills
 * with the colour set's background and becomes clickable only when a tap or long-press callback is
 * given. Inside, a Box stacks the icon-and-label row with the loading spinner overlay. The icon
 * lambda receives the colour set's text colour, so the icon and label share one tint. The private
 * previews show the red colour set over gradient scrims, plus blue, loading and full-width
 * variants.
 */
package dk.talromex.components.composables.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import dk.talromex.components.composables.Scrim
import dk.talromex.components.composables.ScrimStyle
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.SecondaryButtonBlueColors
import dk.talromex.components.composables.buttons.defaults.SecondaryButtonColors
import dk.talromex.components.composables.buttons.defaults.SecondaryButtonRedColors
import dk.talromex.components.composables.buttons.tokens.ButtonTokens
import dk.talromex.components.composables.buttons.tokens.XsButtonTokens
import dk.talromex.components.icons.Icons
import dk.talromex.components.modifiers.combinedClickableSingle
import dk.talromex.components.previews.PortablePreviews
import dk.talromex.components.previews.SmallScreenPortraitPreviews
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.Spacings

/**
 * Both text and icon are optional; with both null only the padding and the spinner overlay remain.
 * With enabled false the whole button, spinner included, is drawn at 0.3 alpha.
 */
@Composable
internal fun SecondaryXsButton(
    onClick: (() -> Unit)?,
    text: String?,
    colors: SecondaryButtonColors,
    modifier: Modifier = Modifier,
    fillMaxWidth: Boolean = false,
    horizontalSeparation: Dp = ButtonDefaults.horizontalSeparation,
    icon: (@Composable (contentColor: Color) -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false
) {
    // Order matters here: clip comes before background so the fill takes the rounded shape, and
    // padding comes after the click modifier so the padded area also receives touches.
    Row(
        modifier = modifier
            .clip(ButtonTokens.cornerRadius)
            .alpha(if (enabled) 1f else 0.3f)
            .background(colors.backgroundColor)
            .then(
                if (onClick == null && onLongClick == null) {
                    // With no callbacks no click modifier is attached, so enabled only changes the
                    // alpha.
                    Modifier
                } else {
                    // When only onLongClick is given, onClick becomes an empty lambda, so a tap is
                    // handled but does nothing. The enabled flag is forwarded so the click
                    // modifier can honour it.
                    Modifier.combinedClickableSingle(
                        enabled = enabled,
                        onLongClick = onLongClick,
                        onClick = onClick ?: {}
                    )
                }
            )
            .padding(XsButtonTokens.paddingValues),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Box draws its children in order, so the spinner overlay comes after the content and sits
        // on top of it.
        Box {
            // The content stays laid out while loading so the button keeps its size under the spinner
            Row(
                modifier = Modifier
                    .alpha(if (isLoading) 0f else 1f)
                    .then(if (fillMaxWidth) Modifier.fillMaxWidth() else Modifier),
                horizontalArrangement = Arrangement.spacedBy(horizontalSeparation, Alignment.CenterHorizontally)
            ) {
                // The icon comes before the text, with horizontalSeparation between them, and
                // callers tint it with the passed colour as the previews do through it.
                icon?.invoke(colors.textColor)
                // A null text drops the label entirely; an empty string still lays out a Text.
                if (text != null) {
                    Text(
                        text = text,
                        style = XsButtonTokens.textStyle.copy(color = colors.textColor)
                    )
                }
            }
            // ButtonSpinnerOverlay gets the same isLoading flag that hides the content row, so the
            // spinner and the label swap visibility together.
            ButtonSpinnerOverlay(isLoading)
        }
    }
}

/**
 * Carries two preview annotation sets, so this red variant renders under every configuration both
 * of them define.
 */
@SmallScreenPortraitPreviews
@PortablePreviews
@Composable
private fun SecondaryXsButtonRedPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        Column {
            // The first button uses the default start alignment over a left-aligned horizontal
            // gradient scrim.
            Scrim(style = ScrimStyle.GradientHorizontalLeft) {
                SecondaryXsButton(
                    onClick = {},
                    text = "Client action",
                    colors = SecondaryButtonRedColors,
                    modifier = Modifier.padding(Spacings.Md),
                    icon = {
                        Icon(
                            Icons.Car,
                            contentDescription = "icon",
                            tint = it
                        )
                    })
            }
            // The second copy sits at CenterEnd over the right-aligned gradient, which checks the
            // red colours against the opposite side of the scrim.
            Scrim(style = ScrimStyle.GradientHorizontalRight) {
                Box(
                    contentAlignment = Alignment.CenterEnd
                ) {
                    SecondaryXsButton(
                        onClick = {},
                        text = "Client action",
                        colors = SecondaryButtonRedColors,
                        modifier = Modifier.padding(Spacings.Md),
                        icon = {
                            Icon(
                                Icons.Car,
                                contentDescription = "icon",
                                tint = it
                            )
                        })
                }
            }
        }
    }
}

@Preview
@Composable
private fun SecondaryXsButtonBluePreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        SecondaryXsButton(
            onClick = {},
            text = "Client action",
            colors = SecondaryButtonBlueColors,
            modifier = Modifier.padding(Spacings.Md),
            icon = {
                Icon(
                    Icons.Car,
                    contentDescription = "icon",
                    tint = it
                )
            }
        )
    }
}

@Preview
@Composable
private fun SecondaryXsButtonBlueLoadingShortTextPreview() {
    // With isLoading true the label and icon are fully transparent but still measured, so the
    // preview shows the spinner in a button sized for the long text.
    TalroMexTheme(isSystemInDarkTheme()) {
        SecondaryXsButton(
            onClick = {},
            text = "Loading component snapshot",
            colors = SecondaryButtonBlueColors,
            modifier = Modifier.padding(Spacings.Md),
            icon = {
                Icon(
                    Icons.Car,
                    contentDescription = "icon",
                    tint = it
                )
            },
            isLoading = true
        )
    }
}

@Preview
@Composable
private fun SecondaryXsButtonBlueLoadingPreview() {
    // Has the same arguments as the short-text loading preview above.
    TalroMexTheme(isSystemInDarkTheme()) {
        SecondaryXsButton(
            onClick = {},
            text = "Loading component snapshot",
            colors = SecondaryButtonBlueColors,
            modifier = Modifier.padding(Spacings.Md),
            icon = {
                Icon(
                    Icons.Car,
                    contentDescription = "icon",
                    tint = it
                )
            },
            isLoading = true
        )
    }
}

@Preview
@Composable
private fun SecondaryXsButtonBlueFillMaxWidthPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        // Only the outer modifier fills the width; the fillMaxWidth parameter stays false, so the
        // inner content row wraps its content and sits at the start under Row's default Start
        // arrangement.
        SecondaryXsButton(
            onClick = {},
            text = "Client action",
            colors = SecondaryButtonBlueColors,
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacings.Md)
            ,
            icon = {
                Icon(
                    Icons.Car,
                    contentDescription = "icon",
                    tint = it
                )
            }
        )
    }
}
