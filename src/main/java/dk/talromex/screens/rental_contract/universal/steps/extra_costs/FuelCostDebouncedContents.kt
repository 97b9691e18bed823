/*
 * Applies a parsed fuel amount to the screen contents. It rebuilds the fuel money value and
 * recomputes the total extra costs from the updated costs. It then stores the formatted text and
 * clears the in-progress flag, so later change checks compare against settled values.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.Money

internal fun RentalContractManualExtraCostsViewModel.fuelCostDebouncedContents(
    newFuelAmountFloatValue: Float?,
    newFuelCostText: String?,
    contents: RentalContractManualExtraCostsScreenContents
): RentalContractManualExtraCostsScreenContents {
    // A null parse result becomes zero, so input that cannot be parsed sets the fuel amount to 0.
    val newFuelAmount = Money.Amount.fromFloatValue(newFuelAmountFloatValue ?: 0.0f)
    // Fall back to the currency of the maximum automatic amount when the fuel has none
    val currency = contents.rentalContractManualExtraCosts.fuel?.amount?.currency
        ?: contents.rentalContractManualExtraCosts.maximumAutomaticAmount.currency
    // Without an existing fuel entry, newFuel stays null, so no fuel is added.
    val newFuel = contents.rentalContractManualExtraCosts.fuel
        ?.copy(amount = Money(newFuelAmount, currency))

    val updatedRentalContractManualExtraCosts = contents.rentalContractManualExtraCosts.copy(fuel = newFuel)
    val updatedTotalExtraCostsPrice = updatedRentalContractManualExtraCosts.computeTotalExtraCostsPrice(
        contents.waiveLateReturn == true
    )

    return contents.copy(
        fuelCostText = newFuelCostText,
        rentalContractManualExtraCosts = updatedRentalContractManualExtraCosts,
        totalExtraCostsPrice = updatedTotalExtraCostsPrice,
        userInputInProgress = false
    )
}
