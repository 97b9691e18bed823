package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditParking
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

/**
 * Top bar title slot fed from the parking data's title.
 */
internal class RentalAdEditParkingActivityScreenViewClosure1x1(
    private val rentalAdEditParking: RentalAdEditParking?
) : @Composable (TopAppBarTitleScope) -> Unit {
    @Composable
    override fun invoke(titleScope: TopAppBarTitleScope) {
        // While the parking data is null the top bar shows no title, rather than a placeholder.
        if (rentalAdEditParking != null) {
            titleScope.TopAppBarTitle(rentalAdEditParking.title)
        }
    }
}
