/*
 * Formats both amounts with the view model's toCostText extension and records model.locale beside
 * them, so the resume locale check then finds them matching.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

// Reformats the cost texts for the view model's current locale.
internal class RentalContractManualExtraCostsViewModelOnResumeClosure1x2(
    private val model: RentalContractManualExtraCostsViewModel,
) : suspend (RentalContractManualExtraCostsScreenContents) -> RentalContractManualExtraCostsScreenContents {

    override suspend fun invoke(contents: RentalContractManualExtraCostsScreenContents): RentalContractManualExtraCostsScreenContents {
        // Any null in the chain, from a missing fuel entry to a missing float value, gives a null
        // text that overwrites the previous one.
        val fuelCostsText = contents
            .rentalContractManualExtraCosts
            .fuel?.amount
            ?.amount?.floatValue
            ?.let { with(model) { it.toCostText() } }
        val otherCostsText = contents
            .rentalContractManualExtraCosts
            .otherCosts?.amount
            ?.amount?.floatValue
            ?.let { with(model) { it.toCostText() } }
        return contents.copy(
            fuelCostText = fuelCostsText,
            locale = model.locale,
            otherCostsText = otherCostsText,
        )
    }
}
