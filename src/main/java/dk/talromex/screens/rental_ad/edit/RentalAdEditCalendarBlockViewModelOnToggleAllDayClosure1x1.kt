/*
 * A condition that returns true for any screen contents, whatever its all-day flag.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarBlockViewModelOnToggleAllDayClosure1x1 :
    suspend (RentalAdEditCalendarBlockScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdEditCalendarBlockScreenContents): Boolean = true
}
