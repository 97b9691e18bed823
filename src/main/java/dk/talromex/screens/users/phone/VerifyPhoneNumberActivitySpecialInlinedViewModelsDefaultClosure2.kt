/*
 * Returns the activity's viewModelStore, read on every invocation rather than when the object is
 * built.
 */
package dk.talromex.screens.users.phone

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VerifyPhoneNumberActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
