package dk.talromex.screens.rental.booking

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.foundation.Image
import Y.b_2
import androidx.compose.ui.res.painterResource
import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Draws the radio icon for an option row, picking both the drawable and its tint from the same
 * selected flag so they always agree.
 */
internal class RentalBookingOptionsDeliveryActivityOptionElementViewClosure3(
    private val control: RentalBookingOptionsLocation.Section.Element.Option.Control,
) : Function3<b_2, Composer?, Int, Unit> {
    override operator fun invoke(
        cellScope: b_2,
        p1: Composer?,
        p2: Int,
    ) {
        val `$composer` = p1 as Composer
        val `$dirty` = p2
        // Skips recomposition only when the changed bits equal 16 and the composer allows
        // skipping; otherwise the body runs.
        if ((`$dirty` and `$dirty` and 0x51) != 16 || !`$composer`.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1767020107,
                    `$dirty`,
                    -1,
                    "dk.talromex.screens.rental.booking.RentalBookingOptionsDeliveryActivity.OptionElementView.<anonymous> (RentalBookingOptionsDeliveryActivity.kt:268)",
                )
            }

            Image(
                painterResource(
                    (control as RentalBookingOptionsLocation.Section.Element.Option.Control.Radio).selected.let {
                        if (it) {
                            Assets.Component.Radio.selected.drawableResId
                        } else {
                            Assets.Component.Radio.unselected.drawableResId
                        }
                    },
                    `$composer`,
                    0,
                ),
                null,
                null,
                null,
                null,
                0.0f,
                ColorFilter.tint(
                    (control as RentalBookingOptionsLocation.Section.Element.Option.Control.Radio).selected.let {
                        if (it) {
                            // Each branch opens its own replaceable group with a distinct key, so
                            // switching between selected and unselected keeps the composition slot
                            // table consistent.
                            `$composer`.startReplaceableGroup(-941517971)
                            val color = TalroMexTheme.getColors(`$composer`, TalroMexTheme.`$stable`).foregroundBlue60
                            `$composer`.endReplaceableGroup()
                            color
                        } else {
                            `$composer`.startReplaceableGroup(-941517892)
                            val color = TalroMexTheme.getColors(`$composer`, TalroMexTheme.`$stable`).foregroundGray40
                            `$composer`.endReplaceableGroup()
                            color
                        }
                    },
                ),
                `$composer`,
                56,
                60,
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the previously emitted image untouched.
            `$composer`.skipToGroupEnd()
        }
    }
}
