/*
 * Builds a BoxScope content lambda that shows the mileage extra cost amount as currency text in
 * red, with the same format and style as the other extra cost cells.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils

internal class RentalContractAutomaticExtraCostsActivityMileageSectionClosure2Body(
    private val mileageExtraCosts: RentalContractAutomaticExtraCosts.Mileage.ExtraCosts,
) {
    @Composable
    operator fun invoke(cell: BoxScope) {
        // Only the amount of the extra costs is read here; the mileage value itself is shown by
        // the mileage section's subtitle.
        val mileageCosts = CurrencyUtils.format(mileageExtraCosts.amount)
        Text(
            text = mileageCosts,
            style = TalroMexTheme.typography.bodySStrong.copy(color = TalroMexTheme.colors.foregroundRed60),
        )
    }
}

internal fun RentalContractAutomaticExtraCostsActivityMileageSectionClosure2(mileageExtraCosts: RentalContractAutomaticExtraCosts.Mileage.ExtraCosts): @Composable (BoxScope) -> Unit {
    val body = RentalContractAutomaticExtraCostsActivityMileageSectionClosure2Body(mileageExtraCosts)
    return { p1 -> body(p1) }
}
