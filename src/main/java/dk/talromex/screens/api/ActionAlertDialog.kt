/*
 * Shows an alert dialog for an Action.AlertDialog, or nothing when it is null. Dismissing and the
 * single confirm button both call onDismiss, so the caller clears the dialog it passed in.
 */
package dk.talromex.screens.api

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

@Composable
fun ActionAlertDialog(
    dialog: Action.AlertDialog?,
    onDismiss: () -> Unit,
) {
    if (dialog != null) {
        // The only button is a blue primary button labelled with actionTitle; there is no separate
        // cancel button.
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                PrimaryMediumButton(
                    onClick = { onDismiss() },
                    text = dialog.actionTitle,
                    colors = ButtonDefaults.colors(style = PrimaryButtonStyle.Blue)
                )
            },
            title = { dialog.title?.let { Title(it) } },
            text = {
                dialog.body?.let {
                    // Runs only when body is non-null; a null title or body leaves that slot of
                    // the dialog empty.
                    Text(it, style = TalroMexTheme.typography.bodyM)
                }
            },
            containerColor = TalroMexTheme.colors.backgroundPlain
        )
    }
}
