/*
 * Builds a BoxScope content lambda that shows the late return amount as currency text in the red
 * theme color, matching the fuel and mileage extra cost cells.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils

internal class RentalContractAutomaticExtraCostsActivityLateReturnSectionClosure2Body(
    private val lateReturn: RentalContractAutomaticExtraCosts.LateReturn,
) {
    @Composable
    operator fun invoke(cell: BoxScope) {
        // This body reads the amount from the same LateReturn type whose title the late return
        // title section shows.
        val totalLateReturn = CurrencyUtils.format(lateReturn.amount)
        Text(
            text = totalLateReturn,
            style = TalroMexTheme.typography.bodySStrong.copy(color = TalroMexTheme.colors.foregroundRed60),
        )
    }
}

internal fun RentalContractAutomaticExtraCostsActivityLateReturnSectionClosure2(lateReturn: RentalContractAutomaticExtraCosts.LateReturn): @Composable (BoxScope) -> Unit {
    val body = RentalContractAutomaticExtraCostsActivityLateReturnSectionClosure2Body(lateReturn)
    return { p1 -> body(p1) }
}
