/*
 * Supplies the content cell for the fuel section: a cost input field that shows the currency and
 * the current fuel cost text, with each edit reported to the view model. The factory stores the
 * contents, the activity and the decimal symbols in a body object and returns a BoxScope lambda
 * that calls it.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import java.text.DecimalFormatSymbols

internal class RentalContractManualExtraCostsActivityFuelSectionClosure2Body(
    private val contents: RentalContractManualExtraCostsScreenContents,
    private val activity: RentalContractManualExtraCostsActivity,
    private val decimalFormatSymbols: DecimalFormatSymbols,
) {
    @Composable
    operator fun invoke(
        contentCellScope: BoxScope,
    ) {
        // A null fuelCostText is shown as an empty field. The bound reference passes every text
        // change to onFuelCostTextChanged on the activity's view model.
        activity.CostInputField(
            contents.currency,
            contents.fuelCostText ?: "",
            decimalFormatSymbols,
            activity.viewModel::onFuelCostTextChanged,
        )
    }
}

internal fun RentalContractManualExtraCostsActivityFuelSectionClosure2(contents: RentalContractManualExtraCostsScreenContents, activity: RentalContractManualExtraCostsActivity, decimalFormatSymbols: DecimalFormatSymbols): @Composable (BoxScope) -> Unit {
    val body = RentalContractManualExtraCostsActivityFuelSectionClosure2Body(contents, activity, decimalFormatSymbols)
    return { p1 -> body(p1) }
}
