/*
 * Opens the delete-recurrences confirmation dialog by setting the shared state flag to true. The
 * cancel actions set it back to false.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.MutableState

internal class RentalAdEditCalendarActivityScreenViewOnClickClosure2x1x1x3x2x1x1(private val showDeleteRecurrencesConfirmationDialog: MutableState<Boolean>) : () -> Unit {
    override operator fun invoke() {
        showDeleteRecurrencesConfirmationDialog.value = true
    }
}
