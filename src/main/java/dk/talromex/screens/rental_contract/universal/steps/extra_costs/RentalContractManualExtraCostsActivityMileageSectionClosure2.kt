/*
 * Supplies the trailing cell of the mileage section, which shows the mileage charge formatted as
 * currency in the strong small body style. The factory captures the mileage in a body object and
 * returns a BoxScope lambda that delegates to it, and this cell pairs with the title from the
 * first mileage closure.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils

internal class RentalContractManualExtraCostsActivityMileageSectionClosure2Body(
    private val mileage: RentalContractManualExtraCosts.Mileage,
) {
    @Composable
    operator fun invoke(cellScope: BoxScope) {
        // The formatted amount is shown with no label of its own.
        Text(
            CurrencyUtils.format(mileage.amount),
            style = TalroMexTheme.typography.bodySStrong
        )
    }
}

internal fun RentalContractManualExtraCostsActivityMileageSectionClosure2(mileage: RentalContractManualExtraCosts.Mileage): @Composable (BoxScope) -> Unit {
    val body = RentalContractManualExtraCostsActivityMileageSectionClosure2Body(mileage)
    return { p1 -> body(p1) }
}
