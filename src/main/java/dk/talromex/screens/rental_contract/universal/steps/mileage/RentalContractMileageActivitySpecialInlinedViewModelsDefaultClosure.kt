/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function, read each
 * time it is invoked rather than when the closure is made.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider


class RentalContractMileageActivitySpecialInlinedViewModelsDefaultClosure(
	private val componentActivity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
	override fun invoke(): ViewModelProvider.Factory {
		return componentActivity.defaultViewModelProviderFactory
	}
}
