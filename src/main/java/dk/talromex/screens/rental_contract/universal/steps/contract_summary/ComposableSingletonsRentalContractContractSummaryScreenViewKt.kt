/*
 * Keeps the contract summary screen's top app bar title as one fixed composable lambda that
 * renders the localized summary title through TopAppBarTitle.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

object ComposableSingletonsRentalContractContractSummaryScreenViewKt {

    internal val topAppBarTitle: @Composable ColumnScope.() -> Unit = {
        TopAppBarTitle(L10n.Rental.Contract.Steps.ContractSummary.title)
    }
}
