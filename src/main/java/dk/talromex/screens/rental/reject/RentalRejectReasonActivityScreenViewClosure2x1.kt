package dk.talromex.screens.rental.reject

import kotlin.jvm.internal.Lambda

/* Forwards the action button click to the view model */
internal class RentalRejectReasonActivityScreenViewClosure2x1(
    private val activity: RentalRejectReasonActivity
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Holds no state of its own, so every click goes straight to the view model.
     */
    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
