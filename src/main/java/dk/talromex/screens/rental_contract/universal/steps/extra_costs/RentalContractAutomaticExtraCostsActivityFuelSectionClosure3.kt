/*
 * Builds a BoxScope content lambda that shows the fuel extra cost amount as currency text in the
 * red theme color, using the strong small body style.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils

internal class RentalContractAutomaticExtraCostsActivityFuelSectionClosure3Body(
    private val fuelExtraCosts: RentalContractAutomaticExtraCosts.Fuel.ExtraCosts,
) {
    @Composable
    operator fun invoke(cell: BoxScope) {
        // The amount is formatted through CurrencyUtils each time this body composes, and the
        // resulting string is shown unchanged.
        val totalExtraCost = CurrencyUtils.format(fuelExtraCosts.amount)
        Text(
            text = totalExtraCost,
            style = TalroMexTheme.typography.bodySStrong.copy(color = TalroMexTheme.colors.foregroundRed60),
        )
    }
}

internal fun RentalContractAutomaticExtraCostsActivityFuelSectionClosure3(fuelExtraCosts: RentalContractAutomaticExtraCosts.Fuel.ExtraCosts): @Composable (BoxScope) -> Unit {
    val body = RentalContractAutomaticExtraCostsActivityFuelSectionClosure3Body(fuelExtraCosts)
    return { p1 -> body(p1) }
}
