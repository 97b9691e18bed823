/*
 * Suspend predicate over the screen contents that ignores its argument and always answers true.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterViewModelOnResetRentalAdSearchFilterClosure1x1 : suspend (RentalAdSearchFilterScreenContents) -> Boolean {
    override suspend fun invoke(currentContents: RentalAdSearchFilterScreenContents) = true
}
