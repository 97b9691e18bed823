/*
 * Holds one shared, empty column-scoped composable for the rentals tab view.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object `ComposableSingletons$RentalsAllTabViewKt` {
  // Empty slot content
  internal val `lambda$_1639485638`: @Composable ColumnScope.() -> Unit = {}

}
