/*
 * Supplies the first cell of the mileage section: a title built from the localized mileage
 * template and the mileage's exceeded value. The factory wraps the mileage in a body object and
 * returns a ColumnScope lambda that delegates to it.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n

internal class RentalContractManualExtraCostsActivityMileageSectionClosureBody(
    private val mileage: RentalContractManualExtraCosts.Mileage,
) {
    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        // Only exceededValue appears here; the charged amount is shown by the second mileage
        // closure.
        Title(L10n.Rental.Contract.Steps.ManualExtraCosts.Mileage.title(mileage.exceededValue))
    }
}

internal fun RentalContractManualExtraCostsActivityMileageSectionClosure(mileage: RentalContractManualExtraCosts.Mileage): @Composable (ColumnScope) -> Unit {
    val body = RentalContractManualExtraCostsActivityMileageSectionClosureBody(mileage)
    return { p1 -> body(p1) }
}
