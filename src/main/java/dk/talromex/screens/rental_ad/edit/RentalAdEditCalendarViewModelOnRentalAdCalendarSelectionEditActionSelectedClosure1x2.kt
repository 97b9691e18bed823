/*
 * Predicate that is true only while the contents hold no horizon selection edit action, meaning
 * that field is null.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarViewModelOnRentalAdCalendarSelectionEditActionSelectedClosure1x2 :
    suspend (RentalAdEditCalendarScreenContents) -> Boolean {

    override suspend fun invoke(
        contents: RentalAdEditCalendarScreenContents,
    ): Boolean = contents.rentalAdCalendarHorizonSelectionEditAction == null
}
