/*
 * Suspend predicate that accepts any screen contents by always returning true.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterViewModelOnSortByOptionSelectedClosure1x1 : suspend (RentalAdSearchFilterScreenContents) -> Boolean {

    override suspend fun invoke(currentContents: RentalAdSearchFilterScreenContents) = true
}
