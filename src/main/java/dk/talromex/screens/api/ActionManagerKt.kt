/*
 * Exposes the ActionManager through a static composition local, and reading it with no provider
 * throws the error message below.
 */
@file:JvmName("ActionManagerKt")

package dk.talromex.screens.api

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalActionManager: ProvidableCompositionLocal<ActionManager> = staticCompositionLocalOf {
  error("No ActionManager provided. Normally, an UIActionManager should be provided.")
}
