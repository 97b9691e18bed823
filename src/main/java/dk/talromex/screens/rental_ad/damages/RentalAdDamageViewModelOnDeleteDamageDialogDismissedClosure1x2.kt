/*
 * Returns a copy of the screen contents with the delete-damage dialog flag cleared to false and
 * all other fields kept as they were.
 */
package dk.talromex.screens.rental_ad.damages

internal class RentalAdDamageViewModelOnDeleteDamageDialogDismissedClosure1x2 : suspend (RentalAdDamageScreenContents) -> RentalAdDamageScreenContents {
    override suspend fun invoke(contents: RentalAdDamageScreenContents): RentalAdDamageScreenContents {
        return contents.copy(showDeleteDamageDialog = false)
    }
}
