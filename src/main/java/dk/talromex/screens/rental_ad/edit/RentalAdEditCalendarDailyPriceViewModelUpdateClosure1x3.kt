/*
 * Acts as a suspend callback for new daily-price contents: it publishes them as the Updated screen
 * state first, then decides whether to navigate away.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState

// Applies the updated contents and, when saving without an alert, finishes the screen.
internal class RentalAdEditCalendarDailyPriceViewModelUpdateClosure1x3(
    private val viewModel: RentalAdEditCalendarDailyPriceViewModel,
    private val save: Boolean
) : suspend (RentalAdEditCalendarDailyPriceScreenContents) -> Unit {

    override suspend fun invoke(contents: RentalAdEditCalendarDailyPriceScreenContents) {
        // The state update comes before the early return, so it happens on every call, including
        // when the screen stays open.
        viewModel.updateState(ScreenState.ScreenStateWithContents.Updated(contents))
        if(!save || contents.rentalAdCalendarDailyPrice.alert!=null){
            return
        }
        viewModel.navigate(ScreenNavigation.Finish)
    }
}
