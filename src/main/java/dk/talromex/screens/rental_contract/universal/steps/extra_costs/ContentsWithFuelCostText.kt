/*
 * Stores the typed fuel cost text and marks user input as in progress.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

internal fun RentalContractManualExtraCostsScreenContents.contentsWithFuelCostText(value: String) = copy(fuelCostText = value, userInputInProgress = true)
