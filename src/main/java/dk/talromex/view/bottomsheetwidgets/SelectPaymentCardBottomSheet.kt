/*
 * Shows a bottom sheet listing the user's payment cards, with one marked as selected, and offers
 * an action to add a new card. newInstance stores the selected card id together with the sheet's
 * title and action text in the arguments. setupArgs hands that id and paymentCardSelectedListener
 * to the presenter, which then fills the list through showPaymentCards. Card taps and the action
 * go straight to the presenter. A successful result from the add-card request also notifies the
 * presenter.
 */
package dk.talromex.view.bottomsheetwidgets

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.databinding.BottomSheetSelectPaymentCardInnerContentsBinding
import dk.talromex.presenter.SelectPaymentCardBottomSheetPresenter
import dk.talromex.screens_mvp.payment_cards.AddPaymentCardWebViewScreenConstants
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.SelectPaymentCardAdapter

@AndroidEntryPoint
class SelectPaymentCardBottomSheet : Hilt_SelectPaymentCardBottomSheet<
    BottomSheetSelectPaymentCardInnerContentsBinding, SelectPaymentCardBottomSheetPresenter,
    SelectPaymentCardBottomSheetPresenter.View>(), SelectPaymentCardBottomSheetPresenter.View {

    companion object {

        private const val ARG_SELECTED_PAYMENT_CARD_ID = "ARG_SELECTED_PAYMENT_CARD_ID"

        fun newInstance(selectedPaymentCardId: Long): SelectPaymentCardBottomSheet {
            return SelectPaymentCardBottomSheet().apply {
                arguments = prepareArgs(selectedPaymentCardId)
            }
        }

        /**
         * The inner call passes the named argument actionText, which this function has no
         * parameter for, so it targets a different prepareArgs and does not recurse.
         */
        private fun prepareArgs(selectedPaymentCardId: Long): Bundle {
            with (L10n.Rental.Booking.Payment.PaymentCards.BottomSheet) {
                return prepareArgs(title, actionText = action).apply {
                    putLong(ARG_SELECTED_PAYMENT_CARD_ID, selectedPaymentCardId)
                }
            }
        }

    }

    /**
     * This must be set before setupArgs runs, because setupArgs copies it into the presenter and
     * an unset value throws there.
     */
    lateinit var paymentCardSelectedListener: (Long) -> Unit

    private lateinit var selectPaymentCardAdapter: SelectPaymentCardAdapter

    override fun inflateInnerContentsBinding(): BottomSheetSelectPaymentCardInnerContentsBinding {
        return BottomSheetSelectPaymentCardInnerContentsBinding.inflate(
            layoutInflater,
            this.fragmentBinding.innerContentsLayoutContainer,
            true
        )
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Request code used when a payment card is being added
            AddPaymentCardWebViewScreenConstants.REQUEST_CODE_ADD_PAYMENT_CARD -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        presenter.onPaymentCardAdded()
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
            else -> {
                // Do nothing
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter gets the presenter's selection handler when it is built, so taps reach the
        // presenter without passing through this view.
        selectPaymentCardAdapter = SelectPaymentCardAdapter(presenter::onPaymentCardSelected)

        with (innerContentsBinding) {
            paymentCardsListView.adapter = selectPaymentCardAdapter
        }

        // The sheet action, labelled by the actionText given in prepareArgs, reports to the
        // presenter.
        actionListener = presenter::onAddPaymentCard
    }

    override fun setupArgs() {
        super.setupArgs()

        requireArguments().apply {
            // get returns null when the key is missing, and the cast to Long then throws;
            // newInstance always stores the id.
            presenter.selectedPaymentCardId = get(ARG_SELECTED_PAYMENT_CARD_ID) as Long
            presenter.paymentCardSelectedListener = paymentCardSelectedListener
        }
    }

    override fun showMessageErrorUnknown() {
        Toast.makeText(requireContext(), L10n.Error.unknown, Toast.LENGTH_LONG).show()
    }

    /**
     * Both values go to the adapter created in onViewCreated, so this must not be called before
     * the view exists.
     */
    override fun showPaymentCards(paymentCards: List<CreditCard>, selectedPaymentCardId: Long) {
        selectPaymentCardAdapter.paymentCards = paymentCards
        selectPaymentCardAdapter.selectedPaymentCardId = selectedPaymentCardId
    }

}
