/*
 * Handles a successful Unit result. It shows a success HUD with the shared "removed" text, then
 * runs the model's load again.
 */
package dk.talromex.screens.rental_ad.favorite

import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.L10n

internal class FavoriteRentalAdsViewModelOnFavoriteRentalAdFavoriteStateClickedClosure1x2(
    private val model: FavoriteRentalAdsViewModel
) : suspend (Unit) -> Unit {
    override suspend operator fun invoke(unit: Unit) {
        model.showProgressHUD(ProgressHUDState.success(L10n.Shared.removed))
        model.load()
    }
}
