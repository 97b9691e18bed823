/*
 * A predicate that always returns true, so a select-all click goes ahead whatever the screen
 * contents hold.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCoHostViewModelOnSelectAllRentalAdsClickedClosure1x1 :
    suspend (RentalAdEditCoHostScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdEditCoHostScreenContents): Boolean =
        true
}
