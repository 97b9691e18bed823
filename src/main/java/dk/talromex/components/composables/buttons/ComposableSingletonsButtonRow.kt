/*
 * Provides ready-made composable content for ButtonRow, filled with medium primary buttons that
 * each show a short toast when clicked. Every click handler is created inside remember keyed on
 * the current Android context. The same handler is therefore reused across recompositions, and a
 * new one is made only when LocalContext gives a different context.
 */
package dk.talromex.components.composables.buttons

import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle

/**
 * Sample [ButtonRow] contents that show a toast when a button is clicked.
 */
object `ComposableSingletons$ButtonRowKt` {
    /**
     * Two buttons side by side, a blue one on the left and a red one on the right, in a row
     * spanning the full available width.
     */
    internal val `lambda$-760255186`: @Composable () -> Unit = {
        val context = LocalContext.current
        ButtonRow(modifier = Modifier.fillMaxWidth()) {
            // The outer braces are the remember calculation, and the inner lambda is the stored
            // handler, so recomposing does not build a fresh onClick.
            PrimaryMediumButton(
                onClick = remember(context) { { Toast.makeText(context, "Left button clicked", Toast.LENGTH_SHORT).show() } },
                text = "Left",
                colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
            )
            PrimaryMediumButton(
                onClick = remember(context) { { Toast.makeText(context, "Right button clicked", Toast.LENGTH_SHORT).show() } },
                text = "Right",
                colors = ButtonDefaults.colors(PrimaryButtonStyle.Red),
            )
        }
    }

    /**
     * A single blue button in a full-width row. Its toast text is "Button clicked" while its label
     * reads "Next".
     */
    internal val `lambda$-1022685758`: @Composable () -> Unit = {
        val context = LocalContext.current
        ButtonRow(modifier = Modifier.fillMaxWidth()) {
            PrimaryMediumButton(
                onClick = remember(context) { { Toast.makeText(context, "Button clicked", Toast.LENGTH_SHORT).show() } },
                text = "Next",
                colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
            )
        }
    }
}
