/*
 * Always returns true whatever contents are passed in, so this check never rejects a radius click.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryRadiusViewModelOnLocationRadiusClickedClosure1x1 :
    suspend (RentalAdEditDeliveryRadiusScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdEditDeliveryRadiusScreenContents): Boolean = true
}
