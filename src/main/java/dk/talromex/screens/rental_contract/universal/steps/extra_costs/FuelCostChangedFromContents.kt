/*
 * Reports a change when the text differs or when no input is pending.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

internal fun RentalContractManualExtraCostsScreenContents.fuelCostChangedFromContents(value: String) =
    value != fuelCostText || !userInputInProgress
