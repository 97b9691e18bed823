/*
 * Returns the activity's ViewModelStore when invoked, so the store is read at call time rather
 * than at construction.
 */
package dk.talromex.screens.account

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AccountPayoutActivitySpecialInlinedViewModelsDefaultClosure2(
    private val viewModels: ComponentActivity,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return viewModels.viewModelStore
    }
}
