/*
 * Reports a debounced change when the parsed amount or text differs from the stored values, or
 * when input is still pending.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

internal fun RentalContractManualExtraCostsScreenContents.fuelCostDebouncedChanged(
    newFuelAmountFloatValue: Float?,
    newFuelCostText: String?
) = newFuelAmountFloatValue != rentalContractManualExtraCosts.fuel?.amount?.amount?.floatValue ||
    newFuelCostText != fuelCostText ||
    userInputInProgress
