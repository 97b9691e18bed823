/*
 * Suspending predicate that returns true for any screen contents it receives.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCoHostViewModelOnRentalAdClickedClosure1x1 :
    suspend (RentalAdEditCoHostScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdEditCoHostScreenContents): Boolean = true
}
