/*
 * Holds the fixed height of the profile header, the same as the other API screens' image headers.
 */
package dk.talromex.screens.users.profile

import androidx.compose.ui.unit.dp

object ProfileScreenConstants {
    val headerViewHeightInDp = 250.dp
}
