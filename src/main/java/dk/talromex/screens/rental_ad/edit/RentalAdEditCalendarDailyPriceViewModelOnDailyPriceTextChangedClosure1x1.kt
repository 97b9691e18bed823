/*
 * Predicate that accepts any screen contents: invoke ignores its argument and always returns true.
 */
package dk.talromex.screens.rental_ad.edit

class RentalAdEditCalendarDailyPriceViewModelOnDailyPriceTextChangedClosure1x1 internal constructor() :
    suspend (RentalAdEditCalendarDailyPriceScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdEditCalendarDailyPriceScreenContents): Boolean {
        return true
    }
}
