/*
 * Holds fixed composable lambdas, each drawing one localized Title inside a ColumnScope.
 * ExtraCostsSection passes them as the topContent slot of its cells. Because they are vals of an
 * object, each lambda is created once and the same instance is reused on every recomposition.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

// Title slots shared by the cells of the extra costs section.
object ComposableSingletonsExtraCostsSectionKt {

    internal val mileageTitle: @Composable ColumnScope.() -> Unit = {
        Title(L10n.Rental.Contract.Steps.ContractSummary.ExtraCosts.Mileage.title)
    }

    internal val excessFuelTitle: @Composable ColumnScope.() -> Unit = {
        Title(L10n.Rental.Contract.Steps.ContractSummary.ExtraCosts.ExcessFuel.title)
    }

    internal val fuelTitle: @Composable ColumnScope.() -> Unit = {
        Title(L10n.Rental.Contract.Steps.ContractSummary.ExtraCosts.Fuel.title)
    }

    internal val otherCostsTitle: @Composable ColumnScope.() -> Unit = {
        Title(L10n.Rental.Contract.Steps.ContractSummary.ExtraCosts.OtherCosts.title)
    }

    internal val totalTitle: @Composable ColumnScope.() -> Unit = {
        Title(L10n.Rental.Contract.Steps.ContractSummary.ExtraCosts.Total.title)
    }

    /**
     * ExtraCostsSection shows this as the section's only cell when the summary has no extraCosts
     * object at all, in place of every cost row.
     */
    internal val noExtraCostsTitle: @Composable ColumnScope.() -> Unit = {
        Title(L10n.Rental.Contract.Steps.ContractSummary.ExtraCosts.NoExtraCosts.title)
    }
}
