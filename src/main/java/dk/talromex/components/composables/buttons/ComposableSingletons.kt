/*
 * Stores five fixed composable lambdas, each drawing one SecondaryXsButton with an empty onClick,
 * so a lambda only shows a look and does nothing when tapped. They differ in the label, in the
 * SecondaryButtonStyle passed to ButtonDefaults.colors, and in the isBordered and isStretched
 * flags. Callers just invoke a lambda to place that variant.
 */
package dk.talromex.components.composables.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

// Composable content lambdas showing SecondaryXsButton variants.
internal object `ComposableSingletons$SecondaryXsButtonKt` {
    internal val `lambda$960485043`: @Composable () -> Unit = {
        SecondaryXsButton(
            onClick = {},
            text = "Blue XS",
            colors = ButtonDefaults.colors(
                buttonStyle = SecondaryButtonStyle.Blue,
            ),
        )
    }

    /**
     * Wraps the bordered button in a Box fixed at 200 dp wide, giving it a set width to lay out
     * in.
     */
    internal val `lambda$630988856`: @Composable () -> Unit = {
        Box(modifier = Modifier.width(200.dp)) {
            SecondaryXsButton(
                onClick = {},
                text = "Blue XS",
                colors = ButtonDefaults.colors(
                    buttonStyle = SecondaryButtonStyle.Blue,
                ),
                isBordered = true,
            )
        }
    }

    /**
     * Same stretched Blue setup as the next lambda; only the label differs, "Blue M" here versus
     * "Ok".
     */
    internal val `lambda$434767381`: @Composable () -> Unit = {
        SecondaryXsButton(
            onClick = {},
            text = "Blue M",
            colors = ButtonDefaults.colors(
                buttonStyle = SecondaryButtonStyle.Blue,
            ),
            isStretched = true,
        )
    }

    internal val `lambda$930050624`: @Composable () -> Unit = {
        SecondaryXsButton(
            onClick = {},
            text = "Ok",
            colors = ButtonDefaults.colors(
                buttonStyle = SecondaryButtonStyle.Blue,
            ),
            isStretched = true,
        )
    }

    /**
     * The only variant here built with the Red style rather than Blue.
     */
    internal val `lambda$-1390651740`: @Composable () -> Unit = {
        SecondaryXsButton(
            onClick = {},
            text = "Red XS",
            colors = ButtonDefaults.colors(
                buttonStyle = SecondaryButtonStyle.Red,
            ),
        )
    }
}
