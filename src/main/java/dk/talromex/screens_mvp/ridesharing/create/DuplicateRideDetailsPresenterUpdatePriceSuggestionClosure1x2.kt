/*
 * Builds the screen state once a price suggestion arrives. It copies the earlier contents with
 * only the suggestion replaced, and wraps them in the state captured before the request.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.screens.ScreenState

internal class DuplicateRideDetailsPresenterUpdatePriceSuggestionClosure1x2(
    private val oldContents: DuplicateRideDetailsScreenContents,
    private val initialState: ScreenState<DuplicateRideDetailsScreenContents>,
) : suspend (RidePriceSuggestion) -> ScreenState<DuplicateRideDetailsScreenContents> {
    override suspend operator fun invoke(
        suggestion: RidePriceSuggestion,
    ): ScreenState<DuplicateRideDetailsScreenContents> {
        val newContents = oldContents.copy(
            ridePriceSuggestion = suggestion,
        )

        // The cast fails with ClassCastException if initialState carries no contents, so this
        // closure must be built from a state with contents.
        return (initialState as ScreenState.ScreenStateWithContents<DuplicateRideDetailsScreenContents>)
            .withNewContents(newContents)
    }
}
