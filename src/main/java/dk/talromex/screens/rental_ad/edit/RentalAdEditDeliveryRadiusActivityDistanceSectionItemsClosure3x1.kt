/*
 * Sends a tap on the distance map to the activity's view model.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure3x1(private val activity: RentalAdEditDeliveryRadiusActivity): () -> Unit {
    override operator fun invoke() {
        this.activity.viewModel.onDistanceMapClicked()
    }
}
