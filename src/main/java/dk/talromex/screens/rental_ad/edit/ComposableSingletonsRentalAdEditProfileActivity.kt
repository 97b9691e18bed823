/*
 * Holds a RowScope composable, profileContent, that emits no UI.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
fun RowScope.profileContent() {
    // Renders nothing.
}
