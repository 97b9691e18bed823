package dk.talromex.screens.rental_ad.edit

import layout.CellScope

import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Cell content for the delete button of a calendar cell. The button is built from the nullable
 * click action it holds.
 */
internal class RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x4(private val onClick: (() -> Unit)?) : Function3<CellScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        cellScope: CellScope,
        composer: Composer,
        realIndex: Int,
    ) {
        // Composition is skipped only when the argument-change bits say nothing changed and the
        // composer allows skipping. Otherwise the body runs again.
        if (realIndex and 0x51 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1649020802, realIndex, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarActivity.ScreenView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RentalAdEditCalendarActivity.kt:306)")
            }
            // The delete button is only shown when the cell has a click action.
            if (onClick != null) {
                // No click handler is passed here, so this button does not call onClick itself.
                SecondaryXsButton(
                    L10n.Shared.delete,
                    ButtonDefaults.colors(SecondaryButtonStyle.Red))
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
