/*
 * This disposable effect result does nothing in dispose, so disposal releases nothing.
 */
package dk.talromex.screens

import androidx.compose.runtime.DisposableEffectResult

internal class ScreenViewWrapperDisposableEffect : DisposableEffectResult {

    override fun dispose() {
    }
}
