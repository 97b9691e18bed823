/*
 * Wraps a ComponentActivity as a zero-argument function, so the store is read from the activity
 * each time it is invoked rather than captured once.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

// Supplies the activity's ViewModelStore to the viewModels() delegate.
class RentalContractIdentityVerificationActivitySpecialInlinedViewModelsDefaultClosure2(
    private val viewModels: ComponentActivity
) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return viewModels.viewModelStore
    }
}
