/*
 * Holds one shared ColumnScope composable with an empty body, for a content slot that must draw
 * nothing.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

@Suppress("ktlint")
internal object ComposableSingletonsRentalAdEditBookableExtrasActivity {
    internal val `lambda$-2050637956`: @Composable ColumnScope.() -> Unit = {
        // Renders no content.
    }
}
