/*
 * Applies a loaded route by rebuilding the draft from it, then replacing the screen state with
 * Updated contents that hold the route, the draft's UI contents, two unselected from/to route
 * items, and the ferry and highway flags.
 */
package dk.talromex.screens.main

import dk.talromex.R
import dk.talromex.backend.model.domain.rides.RideCreateRoute
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ridesharing.create.RideDraft
import dk.talromex.view.recycler.entity.EditableRideRouteItem

class OfferRideTabViewModelLoadClosure1x2(
    private val viewModel: OfferRideTabViewModel
) : suspend (RideCreateRoute) -> Unit {
    override suspend fun invoke(route: RideCreateRoute) {
        viewModel.rideDraft = RideDraft.fromRideCreateRoute(route)

        // UI contents are read through createRideDraftInteractor.rideDraft, not directly from the
        // draft assigned above.
        val rideDraftUIContents =
            viewModel.createRideDraftInteractor.rideDraft.toRideDraftUIContentsForOfferRide()

        // The ferry flag is taken from the draft's UI contents, while the highway flag comes from
        // the route itself.
        viewModel.updateState(
            ScreenState.ScreenStateWithContents.Updated(
                OfferRideTabScreenContents(
                    null,
                    null,
                    route,
                    rideDraftUIContents,
                    listOf(
                        EditableRideRouteItem.UnselectedEditableRideRouteItem(
                            R.string.ride_create_where_from
                        ),
                        EditableRideRouteItem.UnselectedEditableRideRouteItem(
                            R.string.ride_create_where_to
                        )
                    ),
                    false,
                    rideDraftUIContents.viaFerry,
                    route.showViaHighway
                )
            )
        )
    }
}
