/*
 * A screen-contents callback that returns true for any contents passed to it, without reading
 * them.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterViewModelOnInstantBookingChangedClosure1x1 :
    suspend (RentalAdSearchFilterScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdSearchFilterScreenContents): Boolean {
        return true
    }
}
