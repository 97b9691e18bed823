/*
 * Holds one shared, empty row-scoped composable that GetKeylessTabView passes to KeylessPromoView
 * as a blank slot.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

object `ComposableSingletons$GetKeylessTabViewKt` {
  // Empty slot content
  internal val `lambda$_1470743445`: @Composable RowScope.() -> Unit = {}

}
