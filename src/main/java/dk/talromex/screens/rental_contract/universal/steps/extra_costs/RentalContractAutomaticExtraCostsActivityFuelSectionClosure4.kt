/*
 * Builds a BoxScope content lambda that shows the fuel refund amount as currency text, styled like
 * the extra cost amounts but in the green theme color.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils

internal class RentalContractAutomaticExtraCostsActivityFuelSectionClosure4Body(
    private val fuelRefund: RentalContractAutomaticExtraCosts.Fuel.Refund,
) {
    @Composable
    operator fun invoke(cell: BoxScope) {
        // Formatting goes through the same CurrencyUtils call as the extra cost cells, so refunds
        // and extra costs share one currency format.
        val totalRefund = CurrencyUtils.format(fuelRefund.amount)
        Text(
            text = totalRefund,
            style = TalroMexTheme.typography.bodySStrong.copy(color = TalroMexTheme.colors.foregroundGreen60),
        )
    }
}

internal fun RentalContractAutomaticExtraCostsActivityFuelSectionClosure4(fuelRefund: RentalContractAutomaticExtraCosts.Fuel.Refund): @Composable (BoxScope) -> Unit {
    val body = RentalContractAutomaticExtraCostsActivityFuelSectionClosure4Body(fuelRefund)
    return { p1 -> body(p1) }
}
