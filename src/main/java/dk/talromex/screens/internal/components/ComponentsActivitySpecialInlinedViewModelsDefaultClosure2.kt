/*
 * Wraps an activity so that its ViewModelStore can be passed as a store producer, returning the
 * activity's current store on each call.
 */
package dk.talromex.screens.internal.components

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ComponentsActivitySpecialInlinedViewModelsDefaultClosure2(
    private val componentActivity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }
}
