/*
 * Holds the fixed height of the car pictures header, the same as the other screens' image headers.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.ui.unit.dp

object RentalAdDetailsScreenConstants {
    val headerViewHeightInDp = 250.dp
}
