/*
 * A secondary, medium-sized Compose button with an optional icon, optional text and a loading
 * state, plus previews of its variants. The row-scoped overload only passes its arguments on to
 * the general overload, adding weight and fillMaxWidth. The general overload clips, dims and
 * colours one outer Row, makes it clickable only when a handler exists, and pads it. Inside, a Box
 * stacks ButtonSpinnerOverlay over the icon-and-text row, so loading hides the content without
 * changing the button's size.
 */
package dk.talromex.components.composables.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.R
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.SecondaryButtonColors
import dk.talromex.components.composables.buttons.tokens.ButtonTokens
import dk.talromex.components.composables.buttons.tokens.MediumButtonTokens
import dk.talromex.components.modifiers.combinedClickableSingle
import dk.talromex.components.theme.TalroMexTheme

@Composable
fun ButtonRowScope.SecondaryMediumButton(
    onClick: () -> Unit,
    text: String,
    colors: SecondaryButtonColors,
    icon: (@Composable (iconColor: Color) -> Unit)? = null,
    horizontalSeparation: Dp = ButtonDefaults.horizontalSeparation,
    enabled: Boolean = true,
) {
    // Modifier.weight(1f, true) comes from the ButtonRowScope receiver and shares the row's width
    // with other weighted buttons. Setting fillMaxWidth = true lets the inner content row spread
    // over that share, so icon and text stay centred.
    SecondaryMediumButton(
        onClick = onClick,
        text = text,
        colors = colors,
        modifier = Modifier.weight(1f, true),
        fillMaxWidth = true,
        horizontalSeparation = horizontalSeparation,
        icon = icon,
        enabled = enabled,
    )
}

@Composable
fun SecondaryMediumButton(
    onClick: (() -> Unit)?,
    text: String?,
    colors: SecondaryButtonColors,
    modifier: Modifier = Modifier,
    fillMaxWidth: Boolean = false,
    horizontalSeparation: Dp = ButtonDefaults.horizontalSeparation,
    icon: (@Composable (iconColor: Color) -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
) {
    // Modifier order matters here. Clip comes before background, so the fill takes the corner
    // shape. Alpha wraps everything, so a disabled button draws its background and content at 0.3
    // opacity. Padding comes after the clickable modifier, so the padded area also responds to
    // touch.
    Row(
        modifier = modifier
            .clip(ButtonTokens.cornerRadius)
            .alpha(if (enabled) 1f else 0.3f)
            .background(color = colors.backgroundColor)
            .then(
                if (onClick == null && onLongClick == null) {
                    // With neither handler set, no click modifier is attached at all, and enabled
                    // then only changes the opacity.
                    Modifier
                } else {
                    // A button that has only onLongClick still gets a no-op tap handler here,
                    // because onClick is replaced by an empty lambda when null.
                    Modifier.combinedClickableSingle(
                        enabled = enabled,
                        onLongClick = onLongClick,
                        onClick = onClick ?: {},
                    )
                },
            )
            .padding(MediumButtonTokens.paddingValues),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Box draws its children in order, so the overlay is drawn on top of the content row.
        Box {
            // Content stays laid out but invisible while the spinner is shown
            Row(
                modifier = Modifier
                    .alpha(if (isLoading) 0f else 1f)
                    .then(if (fillMaxWidth) Modifier.fillMaxWidth() else Modifier),
                horizontalArrangement = spacedBy(horizontalSeparation, Alignment.CenterHorizontally),
            ) {
                // The icon lambda receives the text colour, so a tinted icon matches the label.
                icon?.let { it(colors.textColor) }
                // A null text draws no label. With no icon either, only the padded background
                // remains.
                text?.let {
                    androidx.compose.material.Text(
                        text = it,
                        style = MediumButtonTokens.textStyle.copy(color = colors.textColor),
                    )
                }
            }

            // The overlay receives isLoading directly, while the content row's alpha is driven by
            // the same flag.
            ButtonSpinnerOverlay(showLoader = isLoading)
        }
    }
}

@Composable
@Preview("Medium button, blue")
private fun SecondaryMediumButtonBluePreview() {
    // Every preview follows the system dark-mode setting through the theme.
    TalroMexTheme(isSystemInDarkTheme()) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = spacedBy(8.dp),
        ) {
            // The first two buttons are identical except that the second has isLoading set.
            SecondaryMediumButton(
                text = "Cancel",
                colors = SecondaryButtonColors.preview(),
                horizontalSeparation = 32.dp,
                onClick = {},
            )
            // Same label and gap as the first button, so the loading variant can be compared at
            // the same size.
            SecondaryMediumButton(
                text = "Cancel",
                colors = SecondaryButtonColors.preview(),
                horizontalSeparation = 32.dp,
                isLoading = true,
                onClick = {},
            )
            SecondaryMediumButton(
                text = "Play",
                colors = SecondaryButtonColors.preview(),
                icon = {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_play),
                        tint = it,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                    )
                },
                enabled = true,
                onClick = {},
            )
            // This button has enabled = false, so it renders at 0.3 opacity next to the enabled
            // icon button for comparison.
            SecondaryMediumButton(
                text = "Play",
                colors = SecondaryButtonColors.preview(),
                icon = {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_play),
                        tint = it,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                    )
                },
                enabled = false,
                onClick = {},
            )
        }
    }
}

@Composable
@Preview("Medium button, blue + fillMaxWidth")
private fun SecondaryMediumButtonBlueFillMaxWidthPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        // With fillMaxWidth set but no weight, the modifier stays the default. Only the inner
        // content row is widened, while the outer Row is sized by its parent.
        SecondaryMediumButton(
            text = "Cancel",
            colors = SecondaryButtonColors.preview(),
            fillMaxWidth = true,
            onClick = {},
        )
    }
}

@Composable
@Preview("Medium button, blue + icon")
private fun SecondaryMediumButtonIconAndBluePreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        // The icon is sized to 16.dp and uses the tint passed in, which is the text colour.
        SecondaryMediumButton(
            text = "Play",
            colors = SecondaryButtonColors.preview(),
            icon = {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_play),
                    tint = it,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
            },
            onClick = {},
        )
    }
}

@Composable
@Preview("Medium button, red")
private fun SecondaryMediumButtonRedPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        // A single button sits inside a Row that is centred vertically.
        Row(verticalAlignment = Alignment.CenterVertically) {
            SecondaryMediumButton(
                text = "Cancel",
                colors = SecondaryButtonColors.preview(),
                onClick = {},
            )
        }
    }
}
