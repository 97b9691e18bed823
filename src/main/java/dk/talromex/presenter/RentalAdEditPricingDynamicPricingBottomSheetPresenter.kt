/*
 * Presenter for the dynamic pricing bottom sheet, adding nothing beyond the base presenter.
 */
package dk.talromex.presenter

import javax.inject.Inject

class RentalAdEditPricingDynamicPricingBottomSheetPresenter @Inject constructor() :
    BottomSheetPresenter<RentalAdEditPricingDynamicPricingBottomSheetPresenter.View>() {

    interface View : BottomSheetPresenter.View
}
