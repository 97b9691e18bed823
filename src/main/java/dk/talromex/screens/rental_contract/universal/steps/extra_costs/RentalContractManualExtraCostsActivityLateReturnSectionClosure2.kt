/*
 * Builds the content cell for the late-return section: a read-only text showing the late-return
 * amount. CurrencyUtils formats the amount, and the theme's bodySStrong style sets its look. The
 * factory stores the LateReturn in a body object and returns a BoxScope lambda. The scope is
 * unused.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils

internal class RentalContractManualExtraCostsActivityLateReturnSectionClosure2Body(
    private val lateReturn: RentalContractManualExtraCosts.LateReturn,
) {
    @Composable
    operator fun invoke(
        contentCellScope: BoxScope,
    ) {
        // Unlike the fuel cells, this amount is only displayed, so no input field or view-model
        // callback is attached.
        Text(
            text = CurrencyUtils.format(lateReturn.amount),
            style = TalroMexTheme.typography.bodySStrong,
        )
    }
}

internal fun RentalContractManualExtraCostsActivityLateReturnSectionClosure2(lateReturn: RentalContractManualExtraCosts.LateReturn): @Composable (BoxScope) -> Unit {
    val body = RentalContractManualExtraCostsActivityLateReturnSectionClosure2Body(lateReturn)
    return { p1 -> body(p1) }
}
