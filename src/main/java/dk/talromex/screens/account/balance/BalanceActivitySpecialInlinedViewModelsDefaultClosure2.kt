/*
 * Provides the activity's ViewModelStore each time it is invoked.
 */
package dk.talromex.screens.account.balance

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BalanceActivitySpecialInlinedViewModelsDefaultClosure2(private val owner: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke() = owner.viewModelStore
}
