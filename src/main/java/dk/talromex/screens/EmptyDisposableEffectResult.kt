/*
 * A DisposableEffect result whose dispose does nothing, for effects without cleanup.
 */
package dk.talromex.screens

import androidx.compose.runtime.DisposableEffectResult

internal class EmptyDisposableEffectResult : DisposableEffectResult {
    override fun dispose() {}
}
