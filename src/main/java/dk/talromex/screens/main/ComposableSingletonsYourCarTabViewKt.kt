/*
 * Holds one shared, empty row-scoped composable for the car tab view.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

object `ComposableSingletons$YourCarTabViewKt` {
  // Empty slot content
  internal val `lambda$513620512`: @Composable RowScope.() -> Unit = {}

}
