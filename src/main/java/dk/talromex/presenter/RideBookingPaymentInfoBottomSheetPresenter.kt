/*
 * Presenter for the ride booking payment info sheet, whose content takes no data, so each resume
 * only tells the view to render it.
 */
package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

class RideBookingPaymentInfoBottomSheetPresenter @Inject constructor() :
    BottomSheetPresenter<RideBookingPaymentInfoBottomSheetPresenter.View>() {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        view?.showContents()
    }

    interface View: BottomSheetPresenter.View {

        fun showContents()
    }
}
