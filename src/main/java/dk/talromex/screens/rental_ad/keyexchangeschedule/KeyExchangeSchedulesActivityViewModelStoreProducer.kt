/*
 * Returns the activity's view model store on each call, so view models obtained through it live
 * there.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class KeyExchangeSchedulesActivityViewModelStoreProducer(
    internal val viewModels: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return viewModels.viewModelStore
    }
}
