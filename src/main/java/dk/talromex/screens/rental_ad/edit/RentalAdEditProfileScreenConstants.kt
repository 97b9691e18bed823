/*
 * Holds one fixed header height constant of 250 density-independent pixels.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.ui.unit.dp

object RentalAdEditProfileScreenConstants {
    val HEADER_VIEW_HEIGHT_IN_DP = 250.dp
}
