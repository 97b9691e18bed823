/*
 * Loads the user's payment cards from the backend, shows them in a bottom sheet, and reports the
 * chosen card id when the sheet is dismissed. The selection is kept in selectedPaymentCardId: a
 * tap sets it and dismisses the view, and onDismiss passes it to paymentCardSelectedListener,
 * which must be set before any dismissal. Adding a card opens a web view screen for a result, and
 * onPaymentCardAdded then reloads with selectFirst. Loads run in presenterCoroutineScope, and both
 * the failure and the list paths hide the loading state.
 */
package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import arrow.core.raise.fold
import dk.talromex.backend.endpoints.user.PaymentCardEndpoints
import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.navigation.FragmentNavigationController
import dk.talromex.screens_mvp.payment_cards.AddPaymentCardWebViewScreenArgs
import javax.inject.Inject
import kotlinx.coroutines.launch

class SelectPaymentCardBottomSheetPresenter @Inject constructor(
    private val navigationController: FragmentNavigationController,
) : BottomSheetPresenter<SelectPaymentCardBottomSheetPresenter.View>() {

    private var paymentCardsLoaded = false
    /**
     * Holds -1 until a card is chosen, and the listener receives that -1 if the sheet closes with
     * no choice.
     */
    var selectedPaymentCardId: Long = -1
    lateinit var paymentCardSelectedListener: (paymentCardId: Long) -> Unit

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Every resume lists the cards again, keeping the current selection.
        when (paymentCardsLoaded) {
            false -> loadPaymentCards(false)
            true -> loadPaymentCards(false)
        }
    }

    private fun loadPaymentCards(selectFirst: Boolean) {
        view?.showLoading()
        presenterCoroutineScope.launch {
            // fold runs its first lambda on a failed request and its second with the card list on
            // success.
            with(PaymentCardEndpoints) { backendClient.getPaymentCards() }.fold(
                {
                    paymentCardsLoaded = false
                    showMessageErrorUnknown()
                },
                { paymentCards ->
                    paymentCardsLoaded = true
                    // An empty list with selectFirst falls through to showing the empty list
                    // instead of dismissing.
                    when (selectFirst && paymentCards.isNotEmpty()) {
                        true -> {
                            // Takes the first card in backend order, and the new id reaches the
                            // listener through onDismiss.
                            selectedPaymentCardId = paymentCards.first().id
                            view?.dismiss()
                        }
                        else -> showPaymentCards(paymentCards, selectedPaymentCardId)
                    }
                }
            )
        }
    }

    private fun showMessageErrorUnknown() {
        view?.run {
            hideLoading()
            showMessageErrorUnknown()
        }
    }

    private fun showPaymentCards(paymentCards: List<CreditCard>, selectedPaymentCardId: Long) {
        view?.run {
            hideLoading()
            showPaymentCards(paymentCards, selectedPaymentCardId)
        }
    }

    fun onAddPaymentCard() {
        navigationController.startScreenForResult(
            AddPaymentCardWebViewScreenArgs,
            8723
        )
    }

    fun onPaymentCardSelected(selectedPaymentCardId: Long) {
        this.selectedPaymentCardId = selectedPaymentCardId
        view?.dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs on every dismissal, so a closed sheet with no tap passes on the previous or -1 id.
        paymentCardSelectedListener(selectedPaymentCardId)
    }

    fun onPaymentCardAdded() {
        loadPaymentCards(true)
    }

    interface View : BottomSheetPresenter.View {
        fun dismiss()
        fun showPaymentCards(paymentCards: List<CreditCard>, selectedPaymentCardId: Long)
        fun showMessageErrorUnknown()
    }
}
