/*
 * Returns the activity's ViewModelStore when invoked, giving view model lookup a deferred handle
 * to that activity's store.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore


class RentalContractMileageActivitySpecialInlinedViewModelsDefaultClosure2(
	private val componentActivity: ComponentActivity,
) : Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore {
		return componentActivity.viewModelStore
	}
}
