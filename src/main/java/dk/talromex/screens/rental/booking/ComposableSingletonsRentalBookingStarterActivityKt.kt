/*
 * Stores one composable lambda for a column slot that takes padding values and a screen state
 * carrying starter contents, and discards both arguments.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.screens.ScreenState
import androidx.compose.foundation.layout.PaddingValues

internal object ComposableSingletonsRentalBookingStarterActivityKt {

    // Renders no content of its own.
    internal val lambda76536878: @Composable ColumnScope.(PaddingValues, ScreenState.ScreenStateWithContents<RentalBookingStarterScreenContents>) -> Unit = { _, _ -> }
}
