/*
 * Returns the activity's ViewModelStore on each call, so view models fetched through it are kept
 * in that activity's store.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class RentalContractUnlockViewModelStoreProducer(
    private val viewModels: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.viewModels.viewModelStore
    }
}
