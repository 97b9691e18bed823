/*
 * Hides the delete-recurrences confirmation dialog by setting its shared state flag to false, the
 * same effect as CloseDeleteRecurrencesDialogAction.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.MutableState

internal class RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x5x1(private val showDeleteRecurrencesConfirmationDialog: MutableState<Boolean>) : () -> Unit {
    override operator fun invoke() {
        showDeleteRecurrencesConfirmationDialog.value = false
    }
}
