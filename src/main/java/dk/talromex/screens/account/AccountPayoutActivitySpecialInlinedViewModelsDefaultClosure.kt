/*
 * Supplies the activity's default ViewModelProvider.Factory when invoked, as a zero-argument
 * function used for view model creation.
 */
package dk.talromex.screens.account

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AccountPayoutActivitySpecialInlinedViewModelsDefaultClosure(
    private val viewModels: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return viewModels.defaultViewModelProviderFactory
    }
}
