package dk.talromex.presenter

class RentalAdEditPricingDynamicPricingBottomSheetPresenter :
    BottomSheetPresenter<RentalAdEditPricingDynamicPricingBottomSheetPresenter.View>() {

    /**
     * Declares no members beyond the base view; the sheet needs no presenter-driven content.
     */
    interface View : BottomSheetPresenter.View
}
