/*
 * Suspending predicate that accepts every screen contents, returning true whatever input it
 * receives.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCoHostViewModelOnDeselectAllRentalAdsClickedClosure1x1 :
    suspend (RentalAdEditCoHostScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdEditCoHostScreenContents): Boolean = true
}
