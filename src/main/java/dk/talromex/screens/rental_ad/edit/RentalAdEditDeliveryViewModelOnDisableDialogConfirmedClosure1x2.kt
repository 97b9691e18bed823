/*
 * Returns a copy of the screen contents carrying the given message and with the disable dialog
 * hidden.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryViewModelOnDisableDialogConfirmedClosure1x2(
    private val message: String?,
) : suspend (RentalAdEditDeliveryScreenContents) -> RentalAdEditDeliveryScreenContents {

    override suspend fun invoke(contents: RentalAdEditDeliveryScreenContents): RentalAdEditDeliveryScreenContents =
        contents.copy(
            disableMessage = message ?: "",
            showDisableDialog = false,
        )
}
