/*
 * Opens a payment card picker seeded with the currently selected card id and attaches the caller's
 * listener before showing it, so the chosen card's id comes back as a Long.
 */
package dk.talromex.navigation

import androidx.appcompat.app.AppCompatActivity
import dk.talromex.view.bottomsheetwidgets.SelectPaymentCardBottomSheet
import javax.inject.Inject

class SelectPaymentCardBottomSheetPage @Inject constructor(
    private val activity: AppCompatActivity
) {

    fun go(
        selectedPaymentCardId: Long,
        paymentCardSelectedListener: (Long) -> Unit
    ) {
        SelectPaymentCardBottomSheet.newInstance(selectedPaymentCardId).apply {
            this.paymentCardSelectedListener = paymentCardSelectedListener
        }.show(activity.supportFragmentManager, TAG)
    }

    companion object {
        /**
         * Unlike the tags of the other pages, this one is public, so other code can look up this
         * sheet by it.
         */
        const val TAG = "SELECT_PAYMENT_CARD_BOTTOM_SHEET"
        const val SELECTED_PAYMENT_CARD_ID_NONE = -1L
    }
}
