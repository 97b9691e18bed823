/*
 * Suspend function object that captures a view model, a server key and a text value. When invoked,
 * it hands the view model an update that produces contents with that key set to that value.
 */
package dk.talromex.screens.rental_ad.edit

import kotlinx.coroutines.CoroutineScope

internal class RentalAdEditDeliveryRadiusDisableConfirmationViewModelGetServerKeyedTextUserInputValueChangeHandlerOnValueChangeDebouncedClosure1x1x1(
    private val model: RentalAdEditDeliveryRadiusDisableConfirmationViewModel,
    private val serverKey: String,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The lambda reads the captured key and value, so each instance always applies the same
        // single pair through serverKeyedContentsUpdate.
        model.updateExistingContentsIfNeeded(
            RentalAdEditDeliveryRadiusDisableConfirmationViewModelGetServerKeyedTextUserInputValueChangeHandlerOnValueChangeDebouncedClosure1x1x1x1(),
            { contents ->
                serverKeyedContentsUpdate(
                    contents = contents,
                    serverKey = serverKey,
                    value = value,
                )
            }
        )
    }
}
