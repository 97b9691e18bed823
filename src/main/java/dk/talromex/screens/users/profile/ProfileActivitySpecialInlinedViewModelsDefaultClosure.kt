/*
 * Returns the given activity's default ViewModelProvider.Factory each time it is invoked, reading
 * it at call time rather than at construction.
 */
package dk.talromex.screens.users.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ProfileActivitySpecialInlinedViewModelsDefaultClosure(private val viewModels: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = viewModels.defaultViewModelProviderFactory
}
