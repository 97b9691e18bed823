/*
 * Keeps one shared composable lambda that puts the localized ride filter title into a
 * column-scoped top app bar slot.
 */
package dk.talromex.screens.ridesharing.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.utils.L10n

object ComposableSingletonsRideSearchFilterActivity {
  internal val topAppBarTitle: @Composable ColumnScope.() -> Unit = {
    TopAppBarTitle(
        text = L10n.Rides.Filter.title
    )
  }
}
