/*
 * Turns loaded damage detail into fresh screen contents and publishes them as the updated state.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.screens.ScreenState

internal class RentalAdDamageViewModelLoadClosure2x2(
    private val viewModel: RentalAdDamageViewModel,
) : suspend (RentalAdDamageDetail) -> Unit {

    override suspend fun invoke(detail: RentalAdDamageDetail) {
        // All three flags start false, so no flag values from the earlier state carry over.
        ScreenState.ScreenStateWithContents.Updated(
            RentalAdDamageScreenContents(detail, false, false, false)
        ).let { viewModel.updateState(it) }
    }
}
