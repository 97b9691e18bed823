/*
 * Keeps one empty ScreenScope composable that draws nothing, shared as a single instance.
 */
package dk.talromex.screens.datetimes

import androidx.compose.runtime.Composable
import dk.talromex.screens.ScreenScope

internal object `ComposableSingletons$DatePickerActivityKt` {
  internal val `lambda$1854194899`: @Composable ScreenScope.() -> Unit = {}
}
