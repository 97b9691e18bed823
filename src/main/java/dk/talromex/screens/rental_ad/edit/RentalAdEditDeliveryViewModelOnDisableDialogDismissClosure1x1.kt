/*
 * Answers whether the disable dialog is currently shown, reading only that flag from the contents.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryViewModelOnDisableDialogDismissClosure1x1 :
    suspend (RentalAdEditDeliveryScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditDeliveryScreenContents): Boolean = contents.showDisableDialog
}
