package dk.talromex.screens.rental_ad.edit

import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Cancel button content for the delete-recurrences confirmation dialog.
 */
internal class RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x7(
    private val showDeleteRecurrencesConfirmationDialog: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, realIndex: Int) {
        if (realIndex and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1456312031, realIndex, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarActivity.ScreenView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RentalAdEditCalendarActivity.kt:340)")
            }
            // Reuses the remembered close action until the dialog state object changes.
            composer.startReplaceableGroup(-1478074395)
            // A different state object invalidates the cached action, so the action never writes
            // to a stale flag.
            val invalid = composer.changed(showDeleteRecurrencesConfirmationDialog)
            var value = composer.rememberedValue()
            // Composer.Empty marks the first composition, when nothing has been remembered yet.
            if (invalid || value == Composer.Empty) {
                value = CloseDeleteRecurrencesDialogAction(showDeleteRecurrencesConfirmationDialog)
                composer.updateRememberedValue(value)
            }
            composer.endReplaceableGroup()
            // The remembered value is typed Any. It always holds the action stored just above, so
            // the cast holds.
            @Suppress("UNCHECKED_CAST")
            SecondaryMediumButton(
                value as () -> Unit,
                L10n.Shared.cancel,
                ButtonDefaults.colors(SecondaryButtonStyle.Blue))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
