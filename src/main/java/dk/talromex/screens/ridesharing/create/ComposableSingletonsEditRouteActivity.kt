/*
 * Keeps one composable lambda that shows the edit-route title text in the top app bar.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.utils.L10n
import dk.talromex.components.composables.TopAppBarTitleScope

internal val editRouteTopAppBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {
    TopAppBarTitle(L10n.Ride.Edit.EditRoute.title)
}
