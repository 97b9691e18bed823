/*
 * When the action button's request succeeds, closes the screen with a Finish navigation and
 * ignores the Unit result.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.screens.ScreenNavigation

internal class RentalAdDamageViewModelOnActionButtonClickedClosure1x2(
    private val viewModel: RentalAdDamageViewModel,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        viewModel.navigate(ScreenNavigation.Finish)
    }
}
