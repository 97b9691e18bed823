/*
 * Returns the activity's defaultViewModelProviderFactory, read each time it is invoked rather than
 * when the object is built.
 */
package dk.talromex.screens.users.phone

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VerifyPhoneNumberActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
