/*
 * Renders the total extra-costs price as text, formatted with CurrencyUtils.format and shown in
 * the theme's bodySStrong style. The factory captures the contents once and returns a composable
 * that takes the header's BoxScope, so the price shown is the one from the contents passed in at
 * creation.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils

internal class RentalContractManualExtraCostsActivityTotalSectionClosureBody(
    private val contents: RentalContractManualExtraCostsScreenContents,
) {
    @Composable
    operator fun invoke(headerScope: BoxScope) {
        Text(
            CurrencyUtils.format(contents.totalExtraCostsPrice),
            style = TalroMexTheme.typography.bodySStrong,
        )
    }
}

internal fun RentalContractManualExtraCostsActivityTotalSectionClosure(contents: RentalContractManualExtraCostsScreenContents): @Composable (BoxScope) -> Unit {
    val body = RentalContractManualExtraCostsActivityTotalSectionClosureBody(contents)
    return { p1 -> body(p1) }
}
