package dk.talromex.screens_mvp.ridesharing

import dk.talromex.view.recycler.entity.EditableRideRouteItem

object EditableRideRouteLogic {

    /**
     * A route needs at least a start and an end, so two selected rows are required.
     */
    private const val ROUTE_AVAILABLE_THRESHOLD = 2

    const val NO_POSITION = 9999

    /**
     * Rows that are not selected never count, so 3 rows with 1 selected is not valid.
     */
    // Callers write EditableRideRouteLogic.isValidRoute(route); same rule as the extension below.
    @JvmName("isValidRouteOf")
    fun isValidRoute(route: List<EditableRideRouteItem>): Boolean = route.isValidRoute()

    fun List<EditableRideRouteItem>.isValidRoute(): Boolean = count { it is EditableRideRouteItem.SelectedEditableRideRouteItem } >= ROUTE_AVAILABLE_THRESHOLD

}
