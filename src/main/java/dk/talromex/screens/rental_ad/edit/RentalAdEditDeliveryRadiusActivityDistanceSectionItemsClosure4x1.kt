/*
 * Zero-argument callback that calls the activity view model's onLocationRadiusClicked, reading the
 * view model only when invoked.
 */
package dk.talromex.screens.rental_ad.edit

import kotlin.jvm.internal.Lambda

internal class RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure4x1(
    private val activity: RentalAdEditDeliveryRadiusActivity,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onLocationRadiusClicked()
    }
}
