/*
 * Parses the typed other-costs text into an amount, reformats it, and writes both back into the
 * view model's contents. It also recomputes the total extra costs and clears the in-progress flag.
 * `updateExistingContentsIfNeeded` gets a predicate and a transform, and applies the transform
 * only when the predicate holds for the current contents. Both lambdas capture the parsed float
 * and formatted text, which are computed once before the call.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.Money
import kotlinx.coroutines.CoroutineScope

internal class RentalContractManualExtraCostsViewModelOtherCostsTextValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val viewModel: RentalContractManualExtraCostsViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            val nextOtherCostsFloat = value.toAmountFloatValue()
            // The formatted text is null when parsing gave null. In that case the stored text is
            // cleared as well.
            val newOtherCostsText = nextOtherCostsFloat?.toCostText()
                ?.restoreTrailingDecimalSeparatorIfNeeded(value)
            updateExistingContentsIfNeeded(
                { existingContents ->
                    // Update when the parsed amount or formatted text differs, or input is still in progress
                    val otherCostsFloat = existingContents.rentalContractManualExtraCosts.otherCosts?.amount?.amount?.floatValue
                    // Because of the flag check, the in-progress flag is cleared even when the
                    // text and amount are unchanged, for example when the stored amount already
                    // equals the parsed float.
                    otherCostsFloat != nextOtherCostsFloat ||
                            newOtherCostsText != existingContents.otherCostsText ||
                            existingContents.userInputInProgress
                },
                { existingContents ->
                    val otherCosts = Money.Amount.fromFloatValue(nextOtherCostsFloat ?: 0f)
                    val otherCostsExisting = existingContents.rentalContractManualExtraCosts.otherCosts
                    val newRentalContractManualExtraCosts = existingContents.rentalContractManualExtraCosts.copy(
                        otherCosts = otherCostsExisting?.copy(
                            amount = Money(
                                amount = otherCosts,
                                currency = otherCostsExisting.amount?.currency
                                    ?: existingContents.rentalContractManualExtraCosts.maximumAutomaticAmount.currency
                            )
                        )
                    )
                    existingContents.copy(
                        otherCostsText = newOtherCostsText,
                        rentalContractManualExtraCosts = newRentalContractManualExtraCosts,
                        totalExtraCostsPrice = newRentalContractManualExtraCosts.computeTotalExtraCostsPrice(
                            existingContents.waiveLateReturn == true,
                        ),
                        userInputInProgress = false
                    )
                }
            )
        }
    }
}
