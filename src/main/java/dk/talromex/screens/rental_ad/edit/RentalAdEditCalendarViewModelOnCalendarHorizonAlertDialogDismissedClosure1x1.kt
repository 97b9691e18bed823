/*
 * Returns true when the screen contents hold a pending calendar horizon selection edit action,
 * meaning rentalAdCalendarHorizonSelectionEditAction is not null.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarViewModelOnCalendarHorizonAlertDialogDismissedClosure1x1 :
    suspend (RentalAdEditCalendarScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditCalendarScreenContents): Boolean {
        return contents.rentalAdCalendarHorizonSelectionEditAction != null
    }
}
