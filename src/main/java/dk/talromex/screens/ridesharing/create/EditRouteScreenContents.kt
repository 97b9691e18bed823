/*
 * Immutable state for the edit-route screen: the country, the draft fields it needs, the editable
 * route items and both via-option flags.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.domain.Country
import dk.talromex.screens.ScreenContents
import dk.talromex.view.recycler.entity.EditableRideRouteItem
import dk.talromex.screens_mvp.ridesharing.create.RideDraftUIContentsForEditRoute

data class EditRouteScreenContents(
    val country: Country,
    val rideDraftUIContents: RideDraftUIContentsForEditRoute,
    val route: List<EditableRideRouteItem>,
    val showViaFerry: Boolean,
    val showViaHighway: Boolean,
) : ScreenContents
