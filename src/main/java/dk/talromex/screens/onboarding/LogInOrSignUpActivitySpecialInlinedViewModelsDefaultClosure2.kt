/*
 * Returns the activity's view model store each time this no-argument function object is invoked.
 */
package dk.talromex.screens.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LogInOrSignUpActivitySpecialInlinedViewModelsDefaultClosure2(private val viewModels: ComponentActivity) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore = viewModels.viewModelStore
}
