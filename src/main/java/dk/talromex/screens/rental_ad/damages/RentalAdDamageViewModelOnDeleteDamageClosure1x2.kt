/*
 * Returns a copy of the screen contents with the delete-damage dialog flag set to true and every
 * other field left unchanged.
 */
package dk.talromex.screens.rental_ad.damages

internal class RentalAdDamageViewModelOnDeleteDamageClosure1x2 : suspend (RentalAdDamageScreenContents) -> RentalAdDamageScreenContents {
    override suspend fun invoke(contents: RentalAdDamageScreenContents): RentalAdDamageScreenContents {
        return contents.copy(showDeleteDamageDialog = true)
    }
}
