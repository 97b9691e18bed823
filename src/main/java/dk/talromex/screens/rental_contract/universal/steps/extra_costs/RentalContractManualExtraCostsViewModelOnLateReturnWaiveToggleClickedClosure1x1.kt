/*
 * Returns true only when the stored waiveLateReturn differs from the new value, so toggling to the
 * current value yields false.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

internal class RentalContractManualExtraCostsViewModelOnLateReturnWaiveToggleClickedClosure1x1(
    private val waiveLateReturn: Boolean,
) : suspend (RentalContractManualExtraCostsScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalContractManualExtraCostsScreenContents): Boolean {
        return contents.waiveLateReturn != waiveLateReturn
    }
}
