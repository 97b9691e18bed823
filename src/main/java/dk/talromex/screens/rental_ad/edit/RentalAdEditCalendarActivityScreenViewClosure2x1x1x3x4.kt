/*
 * Renders a small red Delete button inside a box cell, or nothing when no click handler is given.
 * The factory wraps the handler in a body object and returns a composable lambda that passes the
 * cell scope on to it.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.BoxScope
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n
import androidx.compose.runtime.Composable

internal class RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x4Body(private val onClick: (() -> Unit)?) {
    @Composable
    operator fun invoke(cellScope: BoxScope) {
        // With a null handler the cell is left empty rather than showing an inactive button.
        if (onClick != null) {
            SecondaryXsButton(
                onClick,
                L10n.Shared.delete,
                ButtonDefaults.colors(SecondaryButtonStyle.Red))
        }
    }
}

internal fun RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x4(onClick: (() -> Unit)?): @Composable (BoxScope) -> Unit {
    val body = RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x4Body(onClick)
    return { p1 -> body(p1) }
}
