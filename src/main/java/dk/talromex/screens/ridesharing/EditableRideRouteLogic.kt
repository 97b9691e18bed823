/*
 * Holds route rules: a route counts as valid once at least two stops are selected.
 */
package dk.talromex.screens.ridesharing

import dk.talromex.view.recycler.entity.EditableRideRouteItem

object EditableRideRouteLogic {

    private const val ROUTE_AVAILABLE_THRESHOLD = 2

    /**
     * Sentinel index meaning no position.
     */
    const val NO_POSITION = 9999

    // Callers write EditableRideRouteLogic.isValidRoute(route); same rule as the extension below.
    fun isValidRoute(route: List<EditableRideRouteItem>): Boolean = route.isValidRoute()

    fun List<EditableRideRouteItem>.isValidRoute(): Boolean {
        val selectedEditableRideRouteItemCount =
            count { it is EditableRideRouteItem.SelectedEditableRideRouteItem }
        return selectedEditableRideRouteItemCount >= ROUTE_AVAILABLE_THRESHOLD
    }

}
