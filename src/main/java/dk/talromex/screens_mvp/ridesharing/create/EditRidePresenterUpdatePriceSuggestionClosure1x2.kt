/*
 * Success branch of a price-suggestion refresh: it rebuilds the state from contents and a state
 * captured before the request, replacing only the suggestion.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.screens.ScreenState

internal class EditRidePresenterUpdatePriceSuggestionClosure1x2(
    private val oldContents: EditRideScreenContents,
    private val initialState: ScreenState<EditRideScreenContents>,
) : suspend (RidePriceSuggestion) -> ScreenState<EditRideScreenContents> {
    override suspend fun invoke(suggestion: RidePriceSuggestion): ScreenState<EditRideScreenContents> {
        return oldContents.copy(ridePriceSuggestion = suggestion).let {
            (initialState as ScreenState.ScreenStateWithContents<EditRideScreenContents>).withNewContents(it)
        }
    }
}
