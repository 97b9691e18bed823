/*
 * Edit-route screen arguments, holding just the showViaHighway flag.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.screens.ScreenArgs

data class EditRouteScreenArgs(
    val showViaHighway: Boolean,
) : ScreenArgs
