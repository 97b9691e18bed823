/*
 * Supplies the input cell for other costs by reusing the activity's CostInputField with the
 * screen's currency, the current text and the given decimal symbols. Edits go straight to the view
 * model through onOtherCostsTextChanged, so the field shows only the text held in the contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import java.text.DecimalFormatSymbols

internal class RentalContractManualExtraCostsActivityOtherSectionClosureBody(
    private val contents: RentalContractManualExtraCostsScreenContents,
    private val activity: RentalContractManualExtraCostsActivity,
    private val decimalFormatSymbols: DecimalFormatSymbols,
) {
    @Composable
    operator fun invoke(cellScope: BoxScope) {
        // A null text is shown as an empty field.
        val otherCostsText = contents.otherCostsText ?: ""
        val currency = contents.currency
        // The method reference is bound to the activity's view model each time this composes.
        activity.CostInputField(
            currency,
            otherCostsText,
            decimalFormatSymbols,
            activity.viewModel::onOtherCostsTextChanged
        )
    }
}

/**
 * The decimal symbols come from the caller, so the caller decides which separators the field uses.
 */
internal fun RentalContractManualExtraCostsActivityOtherSectionClosure(contents: RentalContractManualExtraCostsScreenContents, activity: RentalContractManualExtraCostsActivity, decimalFormatSymbols: DecimalFormatSymbols): @Composable (BoxScope) -> Unit {
    val body = RentalContractManualExtraCostsActivityOtherSectionClosureBody(contents, activity, decimalFormatSymbols)
    return { p1 -> body(p1) }
}
