/*
 * Keeps one empty ScreenScope composable that draws nothing, shared as a single instance.
 */
package dk.talromex.screens.datetimes

import androidx.compose.runtime.Composable
import dk.talromex.screens.ScreenScope

internal object `ComposableSingletons$MultiDatePickerActivityKt` {
  internal val `lambda$-420871301`: @Composable ScreenScope.() -> Unit = {}
}
