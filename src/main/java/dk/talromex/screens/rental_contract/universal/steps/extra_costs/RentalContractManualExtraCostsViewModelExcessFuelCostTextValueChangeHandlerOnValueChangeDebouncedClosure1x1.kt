/*
 * Handles the debounced edit of the excess fuel cost field. It parses the typed string into a
 * number and turns that number back into display text. It then writes both into the view model's
 * contents, clears the in-progress flag that the immediate handler set, and recomputes the total
 * extra costs price.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.Money
import kotlinx.coroutines.CoroutineScope

internal class RentalContractManualExtraCostsViewModelExcessFuelCostTextValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val viewModel: RentalContractManualExtraCostsViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        // This is null when the string does not parse. The stored amount then becomes 0, while the
        // cost text becomes null.
        val newExcessFuelAmountFloatValue = value.toAmountFloatValue()
        // The display text is built from the parsed number rather than copied from the raw input.
        // The raw input is passed along so its trailing decimal separator can be kept when needed.
        val newExcessFuelCostText = newExcessFuelAmountFloatValue
            ?.toCostText()
            ?.restoreTrailingDecimalSeparatorIfNeeded(value)

        // An update runs when the amount, the text or the in-progress flag differs from the stored
        // state. When excessFuel is null, it stays null, and only the text, the flag and the total
        // change. The currency is kept from the existing amount, falling back to the maximum
        // automatic amount's currency. A null waiveLateReturn counts as false.
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                newExcessFuelAmountFloatValue != it.rentalContractManualExtraCosts.excessFuel?.amount?.amount?.floatValue ||
                    newExcessFuelCostText != it.excessFuelCostText || it.userInputInProgress
            },
            newContentsProducer = { previousContents ->
            val excessFuel = previousContents.rentalContractManualExtraCosts.excessFuel
            val updatedContents = previousContents.copy(
                excessFuelCostText = newExcessFuelCostText,
                rentalContractManualExtraCosts = previousContents.rentalContractManualExtraCosts.copy(
                    excessFuel = excessFuel?.copy(
                        amount = Money(
                            amount = Money.Amount.fromFloatValue(newExcessFuelAmountFloatValue ?: 0f),
                            currency =
                            excessFuel?.amount?.currency
                                ?: previousContents.rentalContractManualExtraCosts.maximumAutomaticAmount.currency,
                        ),
                    ),
                ),
                userInputInProgress = false,
            )
            updatedContents.copy(
                totalExtraCostsPrice = updatedContents.rentalContractManualExtraCosts.computeTotalExtraCostsPrice(
                    waiveLateReturn = updatedContents.waiveLateReturn == true,
                ),
            )
        },
        )
    }
}
