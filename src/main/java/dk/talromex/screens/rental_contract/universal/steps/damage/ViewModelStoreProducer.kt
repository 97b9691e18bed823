/*
 * Wraps the activity as a no-argument producer returning its ViewModelStore, read on every invoke
 * instead of captured once.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val componentActivity: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }
}
