package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.BoxScope as b_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils

/**
 * Shows the fuel refund as a formatted amount in green, set apart from the red used for extra
 * costs.
 */
internal class RentalContractAutomaticExtraCostsActivityFuelSectionClosure4(
    private val fuelRefund: RentalContractAutomaticExtraCosts.Fuel.Refund,
) : Function3<b_2, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        cell: b_2,
        composer: Composer?,
        changed: Int,
    ) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0b1010001) == 0b10000 && composer!!.skipping) {
            // On a skip the earlier formatted refund is kept, so the formatting below runs only
            // when content is emitted.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace start and end must stay paired and wrap the same content.
                traceEventStart(
                    -1567493068,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsActivity.FuelSection.<anonymous> (RentalContractAutomaticExtraCostsActivity.kt:217)",
                )
            }
            // Uses the same CurrencyUtils formatting as the cost cells, so refunds and costs read
            // alike.
            val totalRefund = CurrencyUtils.format(fuelRefund.amount)
            Text(
                text = totalRefund,
                style = TalroMexTheme.typography.bodySStrong.copy(color = TalroMexTheme.colors.foregroundGreen60),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
