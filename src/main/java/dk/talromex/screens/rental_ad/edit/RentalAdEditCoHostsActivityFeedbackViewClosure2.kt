package dk.talromex.screens.rental_ad.edit

import androidx.compose.ui.Modifier as i_2
import Y.b_2
import androidx.compose.foundation.layout.E_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.ButtonRowScope
import dk.talromex.components.composables.buttons.PrimaryMediumButton_PfoAEA0
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import z0.c_2

// Feedback cell button row: a full-width row with one button that opens the feedback dialog.
internal class RentalAdEditCoHostsActivityFeedbackViewClosure2(
    private val feedback: RentalAdEditCoHosts.Section.Element.Feedback,
    private val activity: RentalAdEditCoHostsActivity,
) : Function3<b_2, Composer?, Int, Unit> {
    /**
     * Feedback cell button row; the click passes this feedback element to the view model.
     */
    override fun invoke(
        cellScope: b_2,
        composer: Composer?,
        i: Int,
    ) {
        if (i and 0x51 == 0x10 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1341678965, i, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity.FeedbackView.<anonymous> (RentalAdEditCoHostsActivity.kt:352)")
            }
            ButtonRow(
                    E_2.h(i_2.a_5, 0.0f, 1, null),
                    c_2.b(composer, -1781826445, true) { buttonRowScope: ButtonRowScope, rowComposer: Composer?, rowChanged: Int ->
                        var changedFlags = rowChanged
                        // When the scope's changed bits are unset, they are derived from the
                        // composer: 4 if the scope changed, 2 if not, e.g. 0 becomes 2 for an
                        // unchanged scope.
                        if (rowChanged and 0xe == 0) {
                            changedFlags = (if (rowComposer!!.changed(buttonRowScope)) 4 else 2) or rowChanged
                        }
                        // With flags masked by 0x5b equal to 0x12, nothing relevant changed and
                        // the row body is skipped.
                        if (changedFlags and 0x5b == 0x12 && rowComposer!!.skipping) {
                            rowComposer.skipToGroupEnd()
                        } else {
                            if (isTraceInProgress()) {
                                traceEventStart(-1781826445, changedFlags, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity.FeedbackView.<anonymous>.<anonymous> (RentalAdEditCoHostsActivity.kt:353)")
                            }
                            // The low three bits of changedFlags pass the scope's change state on
                            // to the button so it can skip too.
                            PrimaryMediumButton_PfoAEA0(
                                    buttonRowScope,
                                    { activity.viewModel.onFeedbackDialogOpen(feedback) },
                                    feedback.cta,
                                    ButtonDefaults.colors(PrimaryButtonStyle.Blue, rowComposer, (ButtonDefaults.`$stable` shl 3) or 6),
                                    null,
                                    0.0f,
                                    false,
                                    rowComposer,
                                    (changedFlags and 0xe) or (PrimaryButtonColors.`$stable` shl 9),
                                    56
                            )
                            // Closes the inner trace section opened for this row body, before the
                            // outer one ends.
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                        }
                    },
                    composer,
                    54,
                    0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
