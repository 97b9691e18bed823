/*
 * Returns the activity's default view model factory on every call, so view model creation goes
 * through the activity's standard factory.
 */
package dk.talromex.screens.selectpictureflow

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SelectPictureFlowActivityViewModelFactoryProducer(
    private val thisViewModels: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
