/*
 * Returns the activity's default ViewModelProvider.Factory on each call, reading the property when
 * invoked rather than when constructed.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda

class RentalContractUnlockViewModelFactoryProducer(
    private val viewModels: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return this.viewModels.defaultViewModelProviderFactory
    }
}
