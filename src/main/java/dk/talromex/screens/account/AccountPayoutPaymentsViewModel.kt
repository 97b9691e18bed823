/*
 * Loads the user's account edit data from the backend and turns it into screen state for the
 * account payout and payments screen. onResume starts update() only when the state is not already
 * Updated. update() marks the load as started, calls the endpoint, and then sets either Updated
 * contents or a failed state. Four click handlers each start a fixed screen. onTaxesClicked
 * instead passes a Destination to actionManager. updateJob is the only state held here, so a new
 * load replaces one still running.
 */
package dk.talromex.screens.account

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.account.AccountEdit
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.payment_cards.PaymentCardsScreenArgs
import dk.talromex.screens.users.InvoiceInformationScreenArgs
import dk.talromex.screens_mvp.balance.BalanceScreenArgs
import javax.inject.Inject
import kotlinx.coroutines.Job
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.destinations.Destination
import kotlinx.coroutines.launch

class AccountPayoutPaymentsViewModel @Inject constructor() : ScreenViewModel<AccountPayoutPaymentsScreenArgs, AccountPayoutPaymentsScreenContents>() {
    private var updateJob: Job? = null

    /**
     * Returns a subclass instance so the nested type argument is still known at runtime.
     */
    override val stateTypeReference: TypeReference<ScreenState<AccountPayoutPaymentsScreenContents>> =
        AccountPayoutPaymentsStateTypeReference()

    private fun update() {
        // Drops any earlier load still in flight, so an older response does not land after a newer
        // request starts.
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The first lambda handles a BackendClientError and the second handles the loaded
            // AccountEdit.
            with(UserEndpoints) { backendClient.getAccountEdit() }
                .fold(
                    { _: BackendClientError<Unit> ->
                        withStateSnapshot {
                            // The error message is raised only when contents are already shown;
                            // otherwise only the failed state event applies.
                            if (it is ScreenState.ScreenStateWithContents) {
                                emitMessageErrorUnknown()
                            }
                            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                        }
                    },
                    { accountEdit: AccountEdit ->
                        updateState(ScreenState.ScreenStateWithContents.Updated(AccountPayoutPaymentsScreenContents(accountEdit)))
                    }
                )
        }
    }

    fun onInvoiceClicked() {
        navigate(ScreenNavigation.Start(InvoiceInformationScreenArgs))
    }

    fun onPaymentMethodsClicked() {
        navigate(ScreenNavigation.Start(PaymentCardsScreenArgs))
    }

    fun onPaymentsClicked() {
        navigate(ScreenNavigation.Start(BalanceScreenArgs))
    }

    fun onPayoutClicked() {
        navigate(ScreenNavigation.Start(AccountPayoutScreenArgs))
    }

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                update()
            }
        }
    }

    fun onTaxesClicked(destination: Destination) {
        viewModelScope.launch {
            actionManager.onAction(Action.Destination(destination, null))
        }
    }
}
