/*
 * When invoked, returns the given activity's default ViewModelProvider.Factory, for use as the
 * factory producer when obtaining view models.
 */
package dk.talromex.screens.account

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AccountEditActivitySpecialInlinedViewModelsDefaultClosure(private val viewModelsOwner: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = viewModelsOwner.defaultViewModelProviderFactory
}
