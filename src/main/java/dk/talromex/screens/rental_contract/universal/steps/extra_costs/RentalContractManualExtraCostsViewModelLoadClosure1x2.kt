/*
 * Turns loaded manual extra costs into a fresh Updated screen state. Each optional fee is
 * formatted through the view model's toCostText, and the total is computed with the loaded
 * late-return waiver.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.screens.ScreenState

internal class RentalContractManualExtraCostsViewModelLoadClosure1x2(private val viewModel: RentalContractManualExtraCostsViewModel) : suspend (RentalContractManualExtraCosts) -> Unit {
    override suspend fun invoke(input: RentalContractManualExtraCosts) {
        val extraCosts = input
        // The whole state is replaced, so the dialog, bottom sheet, support blocker and
        // input-in-progress values all start cleared. A missing fuel, excess fuel or other cost
        // leaves its text null rather than a zero amount.
        viewModel.updateState(
            ScreenState.ScreenStateWithContents.Updated(
                RentalContractManualExtraCostsScreenContents(
                    bottomSheetContent = null,
                    currency = extraCosts.maximumAutomaticAmount.currency,
                    excessFuelCostText = extraCosts.excessFuel?.amount?.amount?.floatValue?.let { with(viewModel) { it.toCostText() } },
                    fuelCostText = extraCosts.fuel?.amount?.amount?.floatValue?.let { with(viewModel) { it.toCostText() } },
                    locale = viewModel.locale,
                    otherCostsText = extraCosts.otherCosts?.amount?.amount?.floatValue?.let { with(viewModel) { it.toCostText() } },
                    rentalContractManualExtraCosts = extraCosts,
                    showManualPaymentDialog = false,
                    supportPhoneBlocker = null,
                    totalExtraCostsPrice = with(viewModel) {
                        // A null late-return waive counts as false for the total, while the
                        // waiveLateReturn field below keeps the null. For example, with no
                        // lateReturn the total is computed with false, but the contents hold null.
                        extraCosts.computeTotalExtraCostsPrice(
                            waiveLateReturn = extraCosts.lateReturn?.waive?.value == true,
                        )
                    },
                    userInputInProgress = false,
                    waiveLateReturn = extraCosts.lateReturn?.waive?.value,
                    waiveLowBattery = extraCosts.lowBattery?.waive?.value,
                )
            )
        )
    }
}
