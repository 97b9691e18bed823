/*
 * Holds the fixed height of the rental booking's map header, the same as the other API screens' image headers.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.ui.unit.dp

object RentalBookingScreenConstants {
    val mapHeightInDp = 250.dp
}
