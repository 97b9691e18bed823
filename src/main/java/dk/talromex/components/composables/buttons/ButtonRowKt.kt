/*
 * Lays out buttons side by side in a row only as tall as its content, and gives the children a
 * ButtonRowScope that forwards to the Row's own scope; the two previews show it with one and with
 * two buttons.
 */
package dk.talromex.components.composables.buttons

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

/**
 * Arranges its children in a horizontal row, spaced by [SpacingTokens.spacing2]
 * and centered vertically.
 *
 * @param modifier The modifier to be applied to the Row
 * @param content The content lambda with a [ButtonRowScope] scope for a child to align
 * itself
 */
@Composable
public fun ButtonRow(
    modifier: Modifier = Modifier,
    content: @Composable ButtonRowScope.() -> Unit
) {
    // spacedBy places exactly spacing2 between neighbouring children and centres the packed group
    // horizontally, so a single button sits in the middle and two buttons get one gap between
    // them.
    Row(
        modifier = modifier.wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(
            space = SpacingTokens.spacing2,
            alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Row lambda's RowScope receiver is wrapped once and remembered, so each recomposition
        // passes the same ButtonRowScopeImpl instead of allocating a new one.
        content(remember { ButtonRowScopeImpl(this) })
    }
}

@Preview
@Composable
private fun ButtonRowWith1ButtonPreview() {
    // Passing the system dark-mode flag makes each preview render in the light or dark palette, to
    // match the current setting.
    TalroMexTheme(isSystemInDarkTheme()) {
        ButtonRow {
            PrimaryMediumButton(
                onClick = { },
                text = "Button",
                colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
            )
        }
    }
}

@Preview
@Composable
private fun ButtonRowWith2ButtonsPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        ButtonRow {
            PrimaryMediumButton(
                onClick = { },
                text = "Button",
                colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
            )
            PrimaryMediumButton(
                onClick = { },
                text = "Special",
                colors = ButtonDefaults.colors(PrimaryButtonStyle.Gray),
            )
        }
    }
}
