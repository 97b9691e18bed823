/*
 * Supplies the activity's default ViewModelProvider.Factory when called, for use as a lazily
 * evaluated factory producer.
 */
package dk.talromex.screens.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SplashActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
