/*
 * Runs the rental cancellation screen. On resume without contents, it fetches the cancellation
 * intent for args.rentalId and turns it into Updated contents, or into a failed state. The message
 * to the owner lives in state contents, where the edit-start and change callbacks set and clear
 * messageToOwnerEditionInProgress. canProceed allows the action only on Updated contents with no
 * edit in progress. The action button shows a progress HUD and sends the stored message to
 * cancelRental, then finishes the view on success or shows a default error on failure.
 */
package dk.talromex.screens_mvp.rental.cancellation

import androidx.lifecycle.LifecycleOwner
import arrow.core.raise.fold
import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.backend.model.domain.rental.CancelRentalData
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.L10n
import dk.talromex.view.dialogs.ProgressHUD
import javax.inject.Inject
import kotlinx.coroutines.launch

class RentalCancellationPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<RentalCancellationScreenArgs, RentalCancellationScreenContents, RentalCancellationScreenView>() {
    private fun load() {
        // Marks the update as started before the request. The coroutine later replaces state,
        // either with the failed event applied to the state current at that moment or with fresh
        // Updated contents.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            // Fresh contents start with an empty message and no edit in progress. A null
            // cancellationFee gives a null fee and an empty description.
            state = with(RentalBookingEndpoints) { backendClient.getRentalCancellationIntent(args.rentalId) }.fold(
                { _ ->
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                },
                { intent ->

                    ScreenState.ScreenStateWithContents.Updated(
                        RentalCancellationScreenContents(
                            messageToOwner = "",
                            messageToOwnerEditionInProgress = false,
                            cancellationFee = intent.cancellationFee,
                            peerName = intent.peerName,
                            side = intent.side,
                            cancellationFeeDescription = intent.cancellationFee?.description ?: ""
                        )
                    )
                }
            )
        }
    }

    override fun canProceed(): Boolean {
        // Reads state into a local once so the smart cast to Updated also covers the contents
        // check.
        val currentState = state
        return currentState is ScreenState.ScreenStateWithContents.Updated &&
            !currentState.contents.messageToOwnerEditionInProgress
    }

    override fun onActionButtonClicked() {
        view?.showProgressHUD()

        presenterCoroutineScope.launch {
            // The message is read when the coroutine runs, after the HUD is already showing.
            val cancellationData = CancelRentalData(
                message = state.requireContents().messageToOwner
            )
            with(RentalBookingEndpoints) { backendClient.cancelRental(args.rentalId, cancellationData) }.fold(
                { view?.dismissProgressHUD(ProgressHUD.Result.DefaultError) },
                {
                    // finish is passed as the completion, so the screen closes only after the HUD
                    // dismissal completes.
                    view?.dismissProgressHUD(
                        ProgressHUD.Result.None,
                        completion = {
                            view?.finish()
                        }
                    )
                }
            )
        }
    }

    fun onMessageToOwnerChanged(message: String) {

        val currentState = state as? ScreenState.ScreenStateWithContents

        // Callers must invoke this only once contents exist; otherwise require throws
        // IllegalArgumentException.
        require(currentState != null)
        val contents = currentState.contents

        // Writes state only when the text differs or an edit was in progress. For example, the
        // same text while editing still clears the flag, and the same text while not editing
        // changes nothing.
        if (contents.messageToOwner != message || contents.messageToOwnerEditionInProgress) {

            this@RentalCancellationPresenter.state = currentState.withNewContents(
                contents.copy(
                    messageToOwner = message,
                    messageToOwnerEditionInProgress = false
                )
            )
        }
    }

    fun onMessageToOwnerEditionStarted() {

        val currentState = state as? ScreenState.ScreenStateWithContents

        require(currentState != null)
        val contents = currentState.contents

        // Skips the state write when the flag is already set.
        if (!contents.messageToOwnerEditionInProgress) {

            this@RentalCancellationPresenter.state = currentState.withNewContents(
                contents.copy(
                    messageToOwnerEditionInProgress = true
                )
            )
        }
    }

    fun onReadMoreCellClicked() {
        // Does nothing when there is no fee or the fee has no moreInfoUrl.
        state.requireContents().cancellationFee?.moreInfoUrl?.let {
            navigationController.startScreen(SimpleTalroMexWebViewScreenArgs(L10n.Rental.Booking.cancel, it))
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // A state without contents, such as before a successful load, triggers a load on each
        // resume. Held contents, including a typed message, are kept.
        if (state !is ScreenState.ScreenStateWithContents) {
            load()
        }
    }
}
