/*
 * Provides the activity's default ViewModel factory when it is invoked.
 */
package dk.talromex.screens.account.balance

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BalanceActivitySpecialInlinedViewModelsDefaultClosure(private val owner: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = owner.defaultViewModelProviderFactory
}
