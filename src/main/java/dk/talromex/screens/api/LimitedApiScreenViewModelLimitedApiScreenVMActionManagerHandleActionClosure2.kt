/*
 * Stores the chosen place, and the period if one is given, in the shared rental search query, then
 * navigates. With a period, the app goes straight to the search results. Without one, it opens the
 * period picker so the user can choose dates.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.rental.booking.RentalPeriodPickerMode
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenArgs
import dk.talromex.screens.rental.booking.RentalPeriodSide
import dk.talromex.screens.rental.search.RentalSearchResultsMode
import dk.talromex.screens.rental.search.RentalSearchResultsScreenArgs
import kotlinx.coroutines.CoroutineScope

// Stores the selected place (and period) and opens either the search results or the period picker.
class LimitedApiScreenViewModelLimitedApiScreenVMActionManagerHandleActionClosure2(
    private val model: LimitedApiScreenViewModel<*, *>,
    private val action: Action,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Precondition: only Action.SearchSelectPeriod may reach here, since any other Action
        // makes this cast throw ClassCastException.
        action as Action.SearchSelectPeriod
        model.rentalSearchQueryStorage.rentalSearchQuery =
            model.rentalSearchQueryStorage.rentalSearchQuery.copy(place = action.place)
        val period = action.period
        if (period != null) {
            // This copy reads the query just written, so the place set above is kept alongside the
            // new period.
            model.rentalSearchQueryStorage.rentalSearchQuery =
                model.rentalSearchQueryStorage.rentalSearchQuery.copy(rentalPeriod = period)
            // Builds a fresh stack with the main screen at the bottom and empty search results on
            // top, shown as a list.
            model.navigate(
                ScreenNavigation.StartStack(
                    listOf<ScreenArgs>(
                        MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS,
                        RentalSearchResultsScreenArgs(emptyList(), null, null, RentalSearchResultsMode.LIST, emptyMap())
                    )
                )
            )
        } else {
            // The place stays stored, and the picker opens in search flow mode on the pickup side.
            model.navigate(
                ScreenNavigation.Start(
                    RentalPeriodPickerScreenArgs(
                        true,
                        RentalPeriodPickerMode.RENTAL_SEARCH_FLOW,
                        null,
                        false,
                        null,
                        RentalPeriodSide.PICKUP,
                        null
                    )
                )
            )
        }
    }
}
