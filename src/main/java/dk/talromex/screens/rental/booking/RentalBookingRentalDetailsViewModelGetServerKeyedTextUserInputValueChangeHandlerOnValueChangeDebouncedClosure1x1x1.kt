package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope

/**
 * Stores the entered value under its server key and refreshes when the booking options have an error.
 */
internal class RentalBookingRentalDetailsViewModelGetServerKeyedTextUserInputValueChangeHandlerOnValueChangeDebouncedClosure1x1x1(
    private val model: RentalBookingRentalDetailsViewModel,
    private val serverKey: String,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Always applies the stored value and clears the in-progress flag. postProcess receives the
     * updated contents, so it may stop loading if those options have an error.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            ::alwaysTrue,
            newContentsProducer = {
                putServerKeyValue(it, serverKey, value)
            },
            successUpdate = {
                model.updateIfHasError(it)
            }
        )
    }
}
