/*
 * Presenter for ride price info that passes an optional handle fee to the view on every resume.
 */
package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.domain.HandleFee
import javax.inject.Inject

class RidePriceInfoBottomSheetPresenter @Inject constructor() :
    BottomSheetPresenter<RidePriceInfoBottomSheetPresenter.View>() {

    /**
     * Set by the caller before the sheet resumes. If it is still null, null is passed on to
     * showBody.
     */
    var handleFee: HandleFee? = null

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        view?.showBody(handleFee = handleFee)
    }

    interface View: BottomSheetPresenter.View {

        fun showBody(handleFee: HandleFee?)
    }
}
