/*
 * Returns, on each invocation, the given activity's default ViewModelProvider factory, read from
 * the activity at call time.
 */
package dk.talromex.screens.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MapActivitySpecialInlinedViewModelsDefaultClosure(private val thisViewModels: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
