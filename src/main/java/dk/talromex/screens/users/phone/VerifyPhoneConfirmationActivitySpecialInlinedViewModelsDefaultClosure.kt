/*
 * Gives a view-model lookup its factory on demand by returning the activity's default view-model
 * provider factory.
 */
package dk.talromex.screens.users.phone

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VerifyPhoneConfirmationActivitySpecialInlinedViewModelsDefaultClosure(
    private val `$owner`: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = `$owner`.defaultViewModelProviderFactory
}
