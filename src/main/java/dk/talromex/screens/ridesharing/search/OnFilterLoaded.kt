/*
 * Replaces the screen state with Updated contents that pair the loaded filter with the search
 * filter from args.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.backend.model.domain.rides.RidesFilter
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenContents

suspend fun RideSearchFilterViewModel.onFilterLoaded(filter: RidesFilter) {
	updateState(
		ScreenState.ScreenStateWithContents.Updated(
			RideSearchFilterScreenContents(
				ridesFilter = filter,
				searchRidesFilter = args.searchRidesFilter
			)
		)
	)
}
