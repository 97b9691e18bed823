/*
 * Holds the fixed height of the keyless promo header, the same as the other API screens' image
 * headers.
 */
package dk.talromex.screens.keyless

import androidx.compose.ui.unit.dp

object KeylessPromoScreenConstants {
    val headerViewHeightInDp = 250.dp
}
