/*
 * A callback for a Unit result that only makes the view model navigate with
 * ScreenNavigation.Finish.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.screens.ScreenNavigation

internal class RentalAdDamageViewModelOnDeleteDamageConfirmedClosure1x2(
    private val viewModel: RentalAdDamageViewModel,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(result: Unit) {
        viewModel.navigate(ScreenNavigation.Finish)
    }
}
