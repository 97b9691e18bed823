/*
 * Returns the given activity's ViewModelStore on each call, so view models are kept in the store
 * that activity owns.
 */
package dk.talromex.screens.account

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AccountEditActivitySpecialInlinedViewModelsDefaultClosure2(private val viewModelsOwner: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = viewModelsOwner.viewModelStore
}
