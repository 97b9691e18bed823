/*
 * Returns a copy of the screen contents with the disable dialog flag cleared; every other field
 * stays as it was.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryViewModelOnDisableDialogDismissClosure1x2 :
    suspend (RentalAdEditDeliveryScreenContents) -> RentalAdEditDeliveryScreenContents {

    override suspend fun invoke(contents: RentalAdEditDeliveryScreenContents): RentalAdEditDeliveryScreenContents =
        contents.copy(showDisableDialog = false)
}
