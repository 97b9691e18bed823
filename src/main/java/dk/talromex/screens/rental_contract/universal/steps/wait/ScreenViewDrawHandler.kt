/*
 * Serves as the progress bar's stop-indicator drawer in the wait screen, so no stop mark is
 * painted.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

import androidx.compose.ui.graphics.drawscope.DrawScope

// Draws nothing.
internal object ScreenViewDrawHandler : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) { }
}
