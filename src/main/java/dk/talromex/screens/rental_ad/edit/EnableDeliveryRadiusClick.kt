/*
 * Sends a tap on the delivery radius cell to the activity's view model.
 */
package dk.talromex.screens.rental_ad.edit

internal class EnableDeliveryRadiusClick(private val activity: RentalAdEditDeliveryRadiusActivity): () -> Unit {
    override operator fun invoke() {
        this.activity.viewModel.onEnableDeliveryRadiusClicked()
    }
}
