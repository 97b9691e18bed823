/*
 * Fills a BottomSummary from the captured total: the title and subtitle are set as given, and the
 * amount is passed through CurrencyUtils.format before being shown as the text. Calling it again
 * overwrites all three fields.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.view.widget.component.BottomSummary

internal class RentalContractAutomaticExtraCostsActivityTotalBottomSummaryClosure2(private val total: RentalContractAutomaticExtraCosts.Total) :
    (BottomSummary) -> Unit {
    override fun invoke(totalBottomSummary: BottomSummary) {
        totalBottomSummary.setTitle(total.title)
        totalBottomSummary.setSubtitle(total.subtitle)
        totalBottomSummary.setText(CurrencyUtils.format(total.amount))
    }
}
