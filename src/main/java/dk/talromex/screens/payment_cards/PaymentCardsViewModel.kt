/*
 * Drives the payment cards screen: it fetches the account's cards from the backend, shows them as
 * Updated contents, and moves the screen state through update events while requests run or fail. A
 * fetch runs on resume unless the state is already Updated. Adding a card marks the state pending
 * and opens a web view screen for a result. Deleting sends a backend delete and then reloads. Each
 * of these three actions reads the current state snapshot before changing it.
 */
package dk.talromex.screens.payment_cards

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.PaymentCardEndpoints
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens_mvp.payment_cards.AddPaymentCardWebViewScreenArgs
import dk.talromex.screens_mvp.payment_cards.AddPaymentCardWebViewScreenConstants
import dk.talromex.screens_mvp.points.InviteFriendsScreenArgs
import javax.inject.Inject

class PaymentCardsViewModel @Inject constructor() : ScreenViewModel<PaymentCardsScreenArgs, PaymentCardsScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<PaymentCardsScreenContents>> =
        PaymentCardsViewModelStateTypeReferenceClosure()

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                load()
            }
        }
    }

    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            with(PaymentCardEndpoints) { backendClient.getAccountPaymentCards() }.fold(
                {
                    // Re-reads the state, because it may have changed during the request; the
                    // error message is shown only when contents are already displayed.
                    withStateSnapshot {
                        if (it is ScreenState.ScreenStateWithContents) emitMessageErrorUnknown()
                        updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                {
                    updateState(ScreenState.ScreenStateWithContents.Updated(PaymentCardsScreenContents(it)))
                },
            )
        }
    }

    fun onAddPaymentCardClicked() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

            // The pending state makes the next onResume reload the cards.
            navigate(ScreenNavigation.StartForResult(AddPaymentCardWebViewScreenArgs, AddPaymentCardWebViewScreenConstants.REQUEST_CODE_ADD_PAYMENT_CARD))
        }
    }

    fun onDeletePaymentCardClicked(paymentCardId: Long) {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            with(PaymentCardEndpoints) { backendClient.deletePaymentCard(paymentCardId) }.fold(
                {
                    withStateSnapshot {
                        // Unlike load, a failed delete always emits the error message.
                        emitMessageErrorUnknown()
                        updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                PaymentCardsViewModelOnDeletePaymentCardClickedClosure1x2(),
            )
            // Runs after success or failure, so the list is refetched after every delete attempt.
            load()
        }
    }

    fun onInviteFriendClicked() {
        navigate(ScreenNavigation.Start(InviteFriendsScreenArgs))
    }
}
