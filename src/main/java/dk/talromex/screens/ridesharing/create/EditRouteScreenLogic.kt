/*
 * Gates leaving the edit-route screen.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ridesharing.EditableRideRouteLogic

object EditRouteScreenLogic {
    /**
     * False for every state but Updated; only then is the route checked with isValidRoute.
     */
    val ScreenState<EditRouteScreenContents>.canProceed: Boolean
        get() =
            this is ScreenState.ScreenStateWithContents.Updated &&
                EditableRideRouteLogic.isValidRoute(
                    contents.route,
                )
}
