/*
 * Writes one entered text value into the screen contents under serverKey, clears
 * userInputInProgress, and calls update on the view model when the current rentalBookingOptions
 * report an error.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.withEdit
import kotlinx.coroutines.CoroutineScope

internal class RentalBookingOptionsViewModelGetServerKeyedTextUserInputValueChangeHandlerOnValueChangeDebouncedClosure1x1x1(
    private val viewModel: RentalBookingOptionsViewModel,
    private val serverKey: String,
    private val value: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The checker returns true for any contents, so this call never asks to skip the edit.
        viewModel.updateExistingContentsIfNeeded(
            updateNeededChecker = { _: RentalBookingOptionsScreenContents -> true },
            newContentsProducer = { contents: RentalBookingOptionsScreenContents ->
                val updateRentalBookingOptions = contents.updateRentalBookingOptions
                val serverKeyValues = contents.updateRentalBookingOptions.serverKeyValues
                // Store the entered value under its server key and end the input phase
                contents.copy(
                    updateRentalBookingOptions = updateRentalBookingOptions.copy(
                        serverKeyValues = serverKeyValues.withEdit {
                            // put overwrites an earlier entry for the same serverKey, so only the
                            // latest typed value per key remains.
                            put(serverKey, ApiScreenServerValue.newValue(value))
                        }
                    ),
                    userInputInProgress = false
                )
            },
            successUpdate = { contents: RentalBookingOptionsScreenContents ->
                // Reload the options when the current ones carry an error
                if (contents.rentalBookingOptions.hasError) {
                    // With hasError false the edit stays in the contents without calling update;
                    // update runs only to refresh options in error.
                    viewModel.update()
                }
            }
        )
    }
}
