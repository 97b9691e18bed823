/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it from the activity each
 * time the function is invoked.
 */
package dk.talromex.screens.ridesharing.agent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RideAgentCreateActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
