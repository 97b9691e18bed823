/*
 * Returns the activity's ViewModelStore, deferring the lookup until the function is actually
 * invoked.
 */
package dk.talromex.screens.ridesharing.agent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RideAgentCreateActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
