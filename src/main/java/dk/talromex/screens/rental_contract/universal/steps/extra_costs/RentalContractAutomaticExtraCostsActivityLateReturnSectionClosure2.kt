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
 * Shows the late return charge as a formatted amount in red, matching the other extra cost cells.
 */
internal class RentalContractAutomaticExtraCostsActivityLateReturnSectionClosure2(
    private val lateReturn: RentalContractAutomaticExtraCosts.LateReturn,
) : Function3<b_2, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        cell: b_2,
        composer: Composer?,
        changed: Int,
    ) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0b1010001) == 0b10000 && composer!!.skipping) {
            // On a skip the earlier formatted amount is kept, so the formatting below runs only
            // when content is emitted.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace start and end must stay paired and wrap the same content.
                traceEventStart(
                    -174737670,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsActivity.LateReturnSection.<anonymous> (RentalContractAutomaticExtraCostsActivity.kt:253)",
                )
            }
            // Formatting is done by CurrencyUtils, so the text depends on its rules for the
            // amount.
            val totalLateReturn = CurrencyUtils.format(lateReturn.amount)
            Text(
                text = totalLateReturn,
                style = TalroMexTheme.typography.bodySStrong.copy(color = TalroMexTheme.colors.foregroundRed60),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
