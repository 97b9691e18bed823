/*
 * Screen arguments that carry only whether the via-highway option is shown.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.screens.ScreenArgs

data class EditRouteScreenArgs(
    val showViaHighway: Boolean
) : ScreenArgs
