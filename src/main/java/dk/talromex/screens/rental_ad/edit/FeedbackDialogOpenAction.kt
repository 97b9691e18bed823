/*
 * Zero-argument callback that forwards a click to the activity view model's onFeedbackDialogOpen
 * handler.
 */
package dk.talromex.screens.rental_ad.edit

import kotlin.jvm.internal.Lambda

internal class FeedbackDialogOpenAction(
    private val activity: RentalAdEditDeliveryRadiusActivity,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onFeedbackDialogOpen()
    }
}
