/*
 * Wraps an activity so that its default ViewModelProvider.Factory can be handed over as a factory
 * producer, read again on each call.
 */
package dk.talromex.screens.internal.components

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ComponentsActivitySpecialInlinedViewModelsDefaultClosure(
    private val componentActivity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory;
    }
}
