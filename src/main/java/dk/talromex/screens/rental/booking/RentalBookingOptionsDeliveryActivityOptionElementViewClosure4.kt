package dk.talromex.screens.rental.booking

import androidx.compose.ui.Modifier
import Y.b_2
import androidx.compose.foundation.layout.fillMaxWidth
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.ButtonRowScope
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.SecondaryButtonColors
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenMode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda

/**
 * Shows an action button under a Radio option, and only when the Radio carries an action; with a
 * null action nothing is emitted.
 */
internal class RentalBookingOptionsDeliveryActivityOptionElementViewClosure4(
    private val control: RentalBookingOptionsLocation.Section.Element.Option.Control,
    private val activity: RentalBookingOptionsDeliveryActivity,
) : Function3<b_2, Composer?, Int, Unit> {
    override operator fun invoke(
        cellScope: b_2,
        p1: Composer?,
        p2: Int,
    ) {
        val `$composer` = p1 as Composer
        val `$dirty` = p2
        if ((`$dirty` and `$dirty` and 0x51) != 16 || !`$composer`.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1853880404,
                    `$dirty`,
                    -1,
                    "dk.talromex.screens.rental.booking.RentalBookingOptionsDeliveryActivity.OptionElementView.<anonymous> (RentalBookingOptionsDeliveryActivity.kt:287)",
                )
            }

            // The cast requires the control to be a Radio; any other control type throws here.
            val action = (control as RentalBookingOptionsLocation.Section.Element.Option.Control.Radio).action
            if (action != null) {
                ButtonRow(
                    Modifier.fillMaxWidth(),
                    composableLambda(
                        `$composer`,
                        1033643377,
                        true,
                        { buttonRowScope: ButtonRowScope, composer: Composer?, changed: Int ->
                            val adapter = composer as Composer
                            var `$dirty` = changed
                            // If the caller gave no change information for the scope (low bits
                            // zero), it is compared now: 4 means changed, 2 means unchanged.
                            if ((`$dirty` and 14) == 0) {
                                `$dirty` = `$dirty` or (if (adapter.changed(buttonRowScope)) 4 else 2)
                            }
                            // Masking with 0x5b and comparing to 18 checks that the scope is known
                            // unchanged and no other parameter is dirty before skipping.
                            if ((`$dirty` and 0x5b == 18) && adapter.skipping) {
                                adapter.skipToGroupEnd()
                            } else {
                                if (isTraceInProgress()) {
                                    traceEventStart(
                                        1033643377,
                                        `$dirty`,
                                        -1,
                                        "dk.talromex.screens.rental.booking.RentalBookingOptionsDeliveryActivity.OptionElementView.<anonymous>.<anonymous> (RentalBookingOptionsDeliveryActivity.kt:291)",
                                    )
                                }

                                buttonRowScope.SecondaryMediumButton(
                                    {
                                        // Only the change-address action opens the location picker
                                        when (val radioAction = action) {
                                            is RentalBookingOptionsLocation.Section.Element.Option.Control.Radio.Action.ChangeAddress -> {
                                                // Started for a result with request code 560, so the
                                                // chosen location comes back to the activity under
                                                // that code; the code must match what the activity
                                                // checks when results arrive.
                                                activity.navigate(
                                                    ScreenNavigation.StartForResult(
                                                        SelectLocationScreenArgs(
                                                            LocationSelectionMode.BROAD,
                                                            LocationSelectionStyle.GENERIC,
                                                            true,
                                                            emptyList(),
                                                            false,
                                                            false,
                                                            radioAction.query,
                                                            false,
                                                            SelectLocationScreenMode.MODAL,
                                                        ),
                                                        560,
                                                    ),
                                                )
                                            }

                                            else -> Unit
                                        }
                                    },
                                    action.actionTitle,
                                    ButtonDefaults.colors(
                                        SecondaryButtonStyle.Blue,
                                        adapter,
                                        (ButtonDefaults.`$stable` shl 3) or 6,
                                    ),
                                    null,
                                    0.0f,
                                    false,
                                    adapter,
                                    (`$dirty` and 14) or (SecondaryButtonColors.`$stable` shl 9),
                                    56,
                                )

                                if (isTraceInProgress()) {
                                    traceEventEnd()
                                }
                            }
                        },
                    ),
                    `$composer`,
                    54,
                    0,
                )
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
