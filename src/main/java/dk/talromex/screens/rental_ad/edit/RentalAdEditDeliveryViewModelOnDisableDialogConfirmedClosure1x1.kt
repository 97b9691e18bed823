/*
 * Suspend function over screen contents that always answers true, whatever the contents hold.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryViewModelOnDisableDialogConfirmedClosure1x1 :
    suspend (RentalAdEditDeliveryScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditDeliveryScreenContents): Boolean = true
}
