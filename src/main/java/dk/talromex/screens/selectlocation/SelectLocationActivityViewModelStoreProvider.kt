/*
 * Adapts an activity into a supplier of its own ViewModelStore, so view models share its lifetime.
 */
package dk.talromex.screens.selectlocation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SelectLocationActivityViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
