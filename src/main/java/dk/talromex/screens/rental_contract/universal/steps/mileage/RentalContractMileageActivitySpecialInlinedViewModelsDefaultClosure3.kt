/*
 * Resolves the CreationExtras for building a view model, preferring those from an optional
 * producer and falling back to the activity's defaults.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras


class RentalContractMileageActivitySpecialInlinedViewModelsDefaultClosure3(
	private val extrasProducer: Function0<CreationExtras?>?,
	private val componentActivity: ComponentActivity,
) : Function0<CreationExtras> {
	override fun invoke(): CreationExtras {
		val factory: CreationExtras? = extrasProducer?.let { extrasProducer ->
			extrasProducer.invoke()
		}
		// A missing producer and a producer that returns null both lead to the activity's default
		// extras.
		return if (factory != null) {
			factory
		} else {
			componentActivity.defaultViewModelCreationExtras
		}
	}
}
