/*
 * Runs as a coroutine block that stores one value from an Action.UpdateValue in the screen's
 * serverKeyValues through the view model's updateExistingContentsIfNeeded. It differs from the
 * batch variant in two ways: its checker is an inline lambda, and it writes a single entry,
 * pairing the action's serverKey with the subaction's value. A success callback then decides
 * whether to push the change with model.update().
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.withEdit
import kotlinx.coroutines.CoroutineScope

internal class RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure9(
    private val model: RentalBookingOptionsViewModel,
    private val action: Action,
    private val subaction: Action.UpdateValue.Subaction
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The checker ignores its input and always returns true, so the edit is requested for any
        // contents the model passes in.
        model.updateExistingContentsIfNeeded(
            updateNeededChecker = { _: RentalBookingOptionsScreenContents -> true },
            newContentsProducer = { contents: RentalBookingOptionsScreenContents ->
                val updateRentalBookingOptions = contents.updateRentalBookingOptions
                val serverKeyValues = contents.updateRentalBookingOptions.serverKeyValues

                contents.copy(
                    updateRentalBookingOptions = updateRentalBookingOptions.copy(
                        serverKeyValues = serverKeyValues.withEdit {
                            // The casts are preconditions: action must be an Action.UpdateValue
                            // and subaction must be its ServerValue case, otherwise a
                            // ClassCastException is thrown inside the producer.
                            put(
                                (action as Action.UpdateValue).serverKey,
                                (subaction as Action.UpdateValue.Subaction.ServerValue).value
                            )
                        }
                    )
                )
            },
            successUpdate = { _: RentalBookingOptionsScreenContents ->
                // Only sends the new value right away when the action asks for it
                if ((action as Action.UpdateValue).sendOnChange == true) {
                    // A null or false sendOnChange skips update(), so the edited value stays only
                    // in the screen contents.
                    model.update()
                }
            }
        )
    }
}
