/*
 * Returns, on each invocation, the given activity's ViewModelStore, so view models created through
 * it live in that store.
 */
package dk.talromex.screens.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MapActivitySpecialInlinedViewModelsDefaultClosure2(private val thisViewModels: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
