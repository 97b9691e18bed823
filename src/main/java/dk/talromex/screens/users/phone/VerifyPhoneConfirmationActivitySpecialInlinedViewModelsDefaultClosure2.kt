/*
 * Gives a view-model lookup its store on demand, which ties stored view models to the activity's
 * own view-model store.
 */
package dk.talromex.screens.users.phone

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VerifyPhoneConfirmationActivitySpecialInlinedViewModelsDefaultClosure2(
    private val `$owner`: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = `$owner`.viewModelStore
}
