package dk.talromex.screens.rental_contract.universal.steps.damage

import kotlinx.coroutines.CoroutineScope

// Pushes the entered "what happened" value into the screen contents when an update is needed.
internal class RentalContractDamageViewModelWhatHappenedValueChangeHandlerOnValueChangeClosure1x1(
    private val model: RentalContractDamageViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The check and the update are both built from the captured value; whether anything changes is
     * decided inside updateExistingContentsIfNeeded from the current contents.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            updateNeededChecker = RentalContractDamageViewModelWhatHappenedValueChangeHandlerOnValueChangeClosure1x1x1(value),
            newContentsProducer = RentalContractDamageViewModelWhatHappenedValueChangeHandlerOnValueChangeClosure1x1x2(value),
        )
    }
}
