/*
 * Returns true for every contents value and never inspects it; the argument only fits the
 * signature.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryRadiusViewModelOnEnableDeliveryRadiusClickedClosure1x1 :
    suspend (RentalAdEditDeliveryRadiusScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditDeliveryRadiusScreenContents): Boolean = true
}
