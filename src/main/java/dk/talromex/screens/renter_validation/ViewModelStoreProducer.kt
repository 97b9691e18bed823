/*
 * Returns the activity's ViewModelStore, so the view models it provides live in that store.
 */
package dk.talromex.screens.renter_validation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val owner: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
