/*
 * Returns the activity's default view model factory from a no-argument function object, reading it
 * again on each call.
 */
package dk.talromex.screens.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LogInOrSignUpActivitySpecialInlinedViewModelsDefaultClosure(private val viewModels: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = viewModels.defaultViewModelProviderFactory
}
