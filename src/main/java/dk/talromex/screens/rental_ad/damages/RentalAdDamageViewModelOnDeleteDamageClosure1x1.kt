/*
 * A predicate on screen contents that is true only while the delete-damage dialog is not already
 * showing.
 */
package dk.talromex.screens.rental_ad.damages

internal class RentalAdDamageViewModelOnDeleteDamageClosure1x1 : suspend (RentalAdDamageScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdDamageScreenContents): Boolean {
        return !contents.showDeleteDamageDialog
    }
}
