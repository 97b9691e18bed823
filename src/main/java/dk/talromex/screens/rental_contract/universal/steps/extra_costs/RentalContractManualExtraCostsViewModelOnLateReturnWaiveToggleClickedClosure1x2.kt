/*
 * Produces contents with waiveLateReturn set to the new value and totalExtraCostsPrice recomputed
 * for it.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

internal class RentalContractManualExtraCostsViewModelOnLateReturnWaiveToggleClickedClosure1x2(
    private val model: RentalContractManualExtraCostsViewModel,
    private val waiveLateReturn: Boolean,
) : suspend (RentalContractManualExtraCostsScreenContents) -> RentalContractManualExtraCostsScreenContents {

    override suspend fun invoke(contents: RentalContractManualExtraCostsScreenContents): RentalContractManualExtraCostsScreenContents {
        return contents.copy(
            totalExtraCostsPrice = with(model) {
                contents.rentalContractManualExtraCosts.computeTotalExtraCostsPrice(
                    waiveLateReturn,
                )
            },
            waiveLateReturn = waiveLateReturn,
        )
    }
}
