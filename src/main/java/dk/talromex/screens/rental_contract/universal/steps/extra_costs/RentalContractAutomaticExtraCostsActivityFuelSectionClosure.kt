package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.BoxScope as b_2
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

/**
 * Renders a tinted icon for the fuel section; the drawable id and colour are fixed when the
 * instance is built, so a new instance is needed for a different icon.
 */
internal class RentalContractAutomaticExtraCostsActivityFuelSectionClosure(
    private val iconDrawableResId: Int,
    private val iconColor: Color,
) : Function3<b_2, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        cell: b_2,
        composer: Composer?,
        changed: Int,
    ) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0b1010001) == 0b10000 && composer!!.skipping) {
            // Skipping reuses the icon from the previous composition, so new constructor values
            // only appear through a new instance.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Tracing runs only while a trace is active; each start here must be paired with
                // the end call below.
                traceEventStart(
                    -573736201,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsActivity.FuelSection.<anonymous> (RentalContractAutomaticExtraCostsActivity.kt:173)",
                )
            }
            // The painter is resolved from the stored resource id on every run that is not
            // skipped.
            Image(
                painter = painterResource(id = iconDrawableResId),
                contentDescription = "",
                colorFilter = ColorFilter.tint(iconColor),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
