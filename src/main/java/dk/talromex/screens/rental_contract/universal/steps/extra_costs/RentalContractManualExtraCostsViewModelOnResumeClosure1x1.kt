/*
 * Returns true when the view model's locale differs from the locale recorded in the contents,
 * whose texts were formatted for it.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

internal class RentalContractManualExtraCostsViewModelOnResumeClosure1x1(
    private val model: RentalContractManualExtraCostsViewModel,
) : suspend (RentalContractManualExtraCostsScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalContractManualExtraCostsScreenContents): Boolean {
        return model.locale != contents.locale
    }
}
