/*
 * Builds the top bar title slot, which shows the parking edit model's title only once a model
 * exists. The factory captures the model, which may be null, and returns a lambda that takes the
 * title scope.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditParking
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

internal class RentalAdEditParkingActivityScreenViewClosure1x1Body(
    private val rentalAdEditParking: RentalAdEditParking?
) {
    @Composable
    operator fun invoke(titleScope: TopAppBarTitleScope) {
        // With a null model the slot emits nothing, so the title area stays empty until a model
        // arrives.
        if (rentalAdEditParking != null) {
            titleScope.TopAppBarTitle(rentalAdEditParking.title)
        }
    }
}

internal fun RentalAdEditParkingActivityScreenViewClosure1x1(rentalAdEditParking: RentalAdEditParking?): @Composable (TopAppBarTitleScope) -> Unit {
    val body = RentalAdEditParkingActivityScreenViewClosure1x1Body(rentalAdEditParking)
    return { p1 -> body(p1) }
}
