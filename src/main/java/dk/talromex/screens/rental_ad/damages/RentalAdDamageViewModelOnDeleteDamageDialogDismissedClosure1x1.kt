/*
 * A predicate that is true only while the delete-damage dialog is showing, the inverse of the
 * check used before opening it.
 */
package dk.talromex.screens.rental_ad.damages

internal class RentalAdDamageViewModelOnDeleteDamageDialogDismissedClosure1x1 : suspend (RentalAdDamageScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdDamageScreenContents): Boolean {
        return contents.showDeleteDamageDialog
    }
}
