/*
 * Closes the delete-recurrences confirmation dialog by setting its shared Compose state flag to
 * false when invoked.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.MutableState

internal class CloseDeleteRecurrencesDialogAction(private val showDeleteRecurrencesConfirmationDialog: MutableState<Boolean>) : () -> Unit {
    override operator fun invoke() {
        showDeleteRecurrencesConfirmationDialog.value = false
    }
}
