/*
 * Returns true for any contents without reading them; the parameter only satisfies the function
 * type.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryRadiusViewModelOnDisableConfirmationConfirmedClosure1x1 :
    suspend (RentalAdEditDeliveryRadiusScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditDeliveryRadiusScreenContents): Boolean = true
}
