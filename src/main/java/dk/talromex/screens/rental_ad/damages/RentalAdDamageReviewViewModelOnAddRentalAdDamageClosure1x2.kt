/*
 * Reacts to a successfully created damage by navigating to the damage screen for it.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.domain.rental.RentalAdDamageCreated
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens_mvp.rental_ad.damages.RentalAdDamageScreenArgs

internal class RentalAdDamageReviewViewModelOnAddRentalAdDamageClosure1x2(
    private val viewModel: RentalAdDamageReviewViewModel
) : suspend (RentalAdDamageCreated) -> Unit {

    override suspend fun invoke(rentalAdDamageCreated: RentalAdDamageCreated) {
        // The new screen pairs this review screen's rental ad id with the damage id from the
        // created result, and opens in NEW mode.
        viewModel.navigate(
            ScreenNavigation.Start(
                RentalAdDamageScreenArgs(
                    rentalAdId = viewModel.args.rentalAdId,
                    damageId = rentalAdDamageCreated.damageId,
                    mode = RentalAdDamageScreenArgs.Mode.NEW
                )
            )
        )
    }
}
