/*
 * Runs as a coroutine block that writes every server key and value from an
 * Action.UpdateServerValues into the screen's updateRentalBookingOptions. It hands the view
 * model's updateExistingContentsIfNeeded three things: a separate checker object, a producer that
 * copies the contents with an edited serverKeyValues, and a success callback that may then call
 * model.update().
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.withEdit
import kotlinx.coroutines.CoroutineScope

internal class RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure8(
    private val model: RentalBookingOptionsViewModel,
    private val action: Action
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is not used, so all the work goes through the model.
        model.updateExistingContentsIfNeeded(
            updateNeededChecker = RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure8x1(),
            newContentsProducer = { contents: RentalBookingOptionsScreenContents ->
                val updateRentalBookingOptions = contents.updateRentalBookingOptions
                val serverKeyValues = contents.updateRentalBookingOptions.serverKeyValues

                contents.copy(
                    updateRentalBookingOptions = updateRentalBookingOptions.copy(
                        serverKeyValues = serverKeyValues.withEdit {
                            (action as Action.UpdateServerValues).updates.forEach {
                                // Updates are written in list order, and action must be an
                                // Action.UpdateServerValues or this cast throws.
                                put(it.serverKey, it.serverValue)
                            }
                        }
                    )
                )
            },
            successUpdate = { _: RentalBookingOptionsScreenContents ->
                // Only sends the new values right away when the action asks for it
                if ((action as Action.UpdateServerValues).sendOnChange == true) {
                    // sendOnChange is compared with true, so both false and null skip update()
                    // here.
                    model.update()
                }
            }
        )
    }
}
