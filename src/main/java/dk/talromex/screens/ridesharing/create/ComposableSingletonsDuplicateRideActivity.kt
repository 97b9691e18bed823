/*
 * Holds one shared composable lambda that renders the duplicate-ride overview title in the top app
 * bar.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.utils.L10n
import dk.talromex.components.composables.TopAppBarTitleScope

internal val duplicateRideTopAppBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {
    TopAppBarTitle(L10n.Ride.Duplicate.Overview.title)
}
