/*
 * Renders a confirmation dialog for an Action.ConfirmDialog, taking the title, an optional body
 * and both button labels from its nested dialog content. Pressing confirm hands the same dialog
 * object back to onConfirm. The cancel button and any dismiss request, such as tapping outside,
 * both call onCancel. The confirm button is red when destructive is true and blue otherwise, with
 * a null flag counting as false.
 */
package dk.talromex.screens.api

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

@Composable
fun ActionConfirmDialog(
  dialog: Action.ConfirmDialog?,
  onConfirm: (Action.ConfirmDialog) -> Unit,
  onCancel: () -> Unit
) {
  // The safe call makes a null dialog and a dialog whose content is null take the same path.
  val dialogContent = dialog?.dialog
  // Nothing is shown while there is no dialog content
  if (dialog != null && dialogContent != null) {
    AlertDialog(
      containerColor = TalroMexTheme.colors.backgroundPlain,
      onDismissRequest = { onCancel() },
      title = { Title(dialogContent.title) },
      text = {
        val body = dialogContent.body
        if (body != null) {
          // A null body leaves the text slot empty instead of drawing blank text.
          Text(
            text = body,
            style = TalroMexTheme.typography.bodyM
          )
        }
      },
      confirmButton = {
        PrimaryMediumButton(
          onClick = { onConfirm(dialog) },
          text = dialogContent.confirmTitle,
          colors = ButtonDefaults.colors(
            if (dialogContent.destructive ?: false) PrimaryButtonStyle.Red else PrimaryButtonStyle.Blue
          )
        )
      },
      dismissButton = {
        SecondaryMediumButton(
          onClick = { onCancel() },
          text = dialogContent.cancelTitle,
          colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
        )
      }
    )
  }
}
