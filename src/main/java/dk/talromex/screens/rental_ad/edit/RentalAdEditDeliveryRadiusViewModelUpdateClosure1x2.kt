/*
 * Handles an update error by wrapping its message in failed error contents and handing that Failed
 * state to the model.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenState

internal class RentalAdEditDeliveryRadiusViewModelUpdateClosure1x2(
    private val model: RentalAdEditDeliveryRadiusViewModel,
) : suspend (String) -> Unit {
    override suspend fun invoke(error: String) {
        ScreenState.Failed<RentalAdEditDeliveryRadiusScreenContents>(ScreenState.Failed.ErrorContents(null, error)).let { model.updateState(it) }
    }
}
