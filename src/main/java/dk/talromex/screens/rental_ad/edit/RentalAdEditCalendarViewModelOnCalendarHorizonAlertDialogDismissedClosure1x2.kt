/*
 * Copies the screen contents with rentalAdCalendarHorizonSelectionEditAction set to null, keeping
 * all other fields as they were.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarViewModelOnCalendarHorizonAlertDialogDismissedClosure1x2 :
    suspend (RentalAdEditCalendarScreenContents) -> RentalAdEditCalendarScreenContents {

    override suspend fun invoke(contents: RentalAdEditCalendarScreenContents) =
        contents.copy(rentalAdCalendarHorizonSelectionEditAction = null)
}
