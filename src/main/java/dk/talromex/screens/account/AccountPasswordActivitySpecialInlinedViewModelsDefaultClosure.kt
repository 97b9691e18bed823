/*
 * Supplies the activity's default view model factory through a function object, reading it again
 * on every invocation.
 */
package dk.talromex.screens.account

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AccountPasswordActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
