package dk.talromex.components.composables

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

/**
 * @param text to display
 * @param modifier apply custom [Modifier] if needed
 * @param onClick on click lambda
 * @param icon optional icon composable
 * @param horizontalSeparation separation between icon and text
 * @param colors [PrimaryButtonColors] to override default values
 * @param showDivider shows a divider above the button
 * @param loading optional loading flag to show progress indicator
 * @param enabled enabled flag
 */
@Composable
fun FixedButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    icon: (@Composable (tint: Color) -> Unit)? = null,
    horizontalSeparation: Dp = ButtonDefaults.horizontalSeparation,
    colors: PrimaryButtonColors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
    showDivider: Boolean = true,
    loading: Boolean = false,
    enabled: Boolean = true,
) {
    // The background is applied before navigationBarsPadding, so the bar colour also extends under
    // the system navigation bar while the content stays above it.
    Column(modifier = modifier.background(TalroMexTheme.colors.backgroundBar).navigationBarsPadding()) {
        // The divider sits inside the padded Column, so turning it off removes only the line and
        // leaves the bar background and insets unchanged.
        if (showDivider) {
            Divider()
        }
        // The button fills the row's width, so the horizontal spacing4 padding is the only gap
        // between the button and the screen edges.
        Row(modifier = Modifier.padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2)) {
            PrimaryMediumButton(
                onClick = onClick,
                text = text,
                colors = colors,
                fillMaxWidth = true,
                horizontalSeparation = horizontalSeparation,
                icon = icon,
                enabled = enabled,
                loading = loading,
            )
        }
    }
}

/**
 * @param onClick on click lambda
 * @param text to display
 * @param modifier apply custom [Modifier] if needed
 * @param startContent composable placed next to the button
 * @param icon optional icon composable
 * @param horizontalSeparation separation between icon and text
 * @param colors [PrimaryButtonColors] to override default values
 * @param showDivider shows a divider above the button
 * @param loading optional loading flag to show progress indicator
 * @param enabled enabled flag
 */
@Composable
fun FixedButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    startContent: @Composable () -> Unit,
    icon: (@Composable (tint: Color) -> Unit)? = null,
    horizontalSeparation: Dp = ButtonDefaults.horizontalSeparation,
    colors: PrimaryButtonColors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
    showDivider: Boolean = true,
    loading: Boolean = false,
    enabled: Boolean = true,
) {
    // Both overloads share the same bar background, inset handling and divider, so a change to one
    // of these should be mirrored in the other.
    Column(modifier = modifier.background(TalroMexTheme.colors.backgroundBar).navigationBarsPadding()) {
        if (showDivider) {
            Divider()
        }
        // Unlike the single-button overload, this layout fills the width itself and pads all four
        // sides with spacing4, and the button is not told to fill the width.
        ConstraintLayout(modifier = Modifier.fillMaxWidth().padding(SpacingTokens.spacing4)) {
            // The start content is placed relative to the button, so the button's reference must
            // exist before either Box is constrained; createRefs gives both at once.
            val (buttonRef, startContentRef) = createRefs()

            // Start content is constrained relative to the button
            Box(
                modifier = Modifier.constrainAs(
                    startContentRef,
                    remember(buttonRef) { FixedButtonFixedButtonClosure3x1x1x1(buttonRef) }
                )
            ) {
                // startContent is not constrained in width here, so long content relies on the
                // constraints built for startContentRef; the very long preview below exercises
                // that case.
                startContent()
            }
            // The button's constraints come from a shared closure object with no captured state,
            // so unlike the start content's closure it needs no remember and no key.
            Box(modifier = Modifier.constrainAs(buttonRef, FixedButtonFixedButtonClosure3x1x3x1)) {
                PrimaryMediumButton(
                    onClick = onClick,
                    text = text,
                    colors = colors,
                    horizontalSeparation = horizontalSeparation,
                    icon = icon,
                    enabled = enabled,
                    loading = loading,
                )
            }
        }
    }
}

/**
 * @param onClick on click lambda
 * @param buttonText to display
 * @param topContent composable placed above the button
 * @param modifier apply custom [Modifier] if needed
 * @param showDivider shows a divider above the bar
 * @param buttonEnabled enabled flag
 */
@Composable
fun FixedButton(
    onClick: () -> Unit,
    buttonText: String,
    topContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    buttonEnabled: Boolean = true,
) {
    // Same bar background, inset handling and divider as the overloads above.
    Column(modifier = modifier.background(TalroMexTheme.colors.backgroundBar).navigationBarsPadding()) {
        if (showDivider) {
            Divider()
        }
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
        ) {
            topContent()
            PrimaryMediumButton(
                onClick = onClick,
                text = buttonText,
                colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                fillMaxWidth = true,
                enabled = buttonEnabled,
            )
        }
    }
}

//region Previews
@Preview
@Composable
private fun FixedButtonPreview() {
    val context = LocalContext.current
    // Previews follow the system dark setting, so each one can be checked in both themes.
    TalroMexTheme(isSystemInDarkTheme()) {
        FixedButton(
            text = "FixedButton",
            onClick = { Toast.makeText(context, "FixedButton clicked", Toast.LENGTH_SHORT).show() },
        )
    }
}

@Preview
@Composable
private fun FixedButtonWithStartContentPreview() {
    val context = LocalContext.current
    TalroMexTheme(isSystemInDarkTheme()) {
        FixedButton(
            onClick = { Toast.makeText(context, "FixedButton clicked", Toast.LENGTH_SHORT).show() },
            text = "FixedButton",
            startContent = {
                Text(text = "Start content")
            },
        )
    }
}

@Preview
@Composable
private fun FixedButtonWithStartContentLoadingPreview() {
    val context = LocalContext.current
    TalroMexTheme(isSystemInDarkTheme()) {
        FixedButton(
            onClick = { Toast.makeText(context, "FixedButton clicked", Toast.LENGTH_SHORT).show() },
            text = "Next",
            startContent = {
                Text(text = "Start content")
            },
            loading = true,
        )
    }
}

/**
 * This preview checks how long start content shares the row with the button.
 */
@Preview
@Composable
private fun FixedButtonWithStartContentVeryLongPreview() {
    val context = LocalContext.current
    TalroMexTheme(isSystemInDarkTheme()) {
        FixedButton(
            onClick = { Toast.makeText(context, "FixedButton clicked", Toast.LENGTH_SHORT).show() },
            text = "FixedButton",
            startContent = {
                Text(text = "Very long start content that takes up a lot of space")
            },
        )
    }
}

@Preview
@Composable
private fun FixedButtonWithIconPreview() {
    val context = LocalContext.current
    TalroMexTheme(isSystemInDarkTheme()) {
        // wrapContentHeight keeps the bar only as tall as its padded content in this preview.
        FixedButton(
            text = "FixedButton",
            modifier = Modifier.wrapContentHeight(),
            onClick = { Toast.makeText(context, "FixedButton clicked", Toast.LENGTH_SHORT).show() },
            icon = {
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = null
                )
            },
        )
    }
}

@Preview
@Composable
private fun FixedButtonLoadingPreview() {
    val context = LocalContext.current
    TalroMexTheme(isSystemInDarkTheme()) {
        FixedButton(
            text = "Loading",
            onClick = { Toast.makeText(context, "FixedButton clicked", Toast.LENGTH_SHORT).show() },
            loading = true,
        )
    }
}
//endregion
