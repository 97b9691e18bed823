/*
 * Supplies a factory lambda that reads the activity's defaultViewModelProviderFactory each time it
 * is invoked, not when the lambda is created.
 */
package dk.talromex.screens.users.ratings

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelsProviderFactoryLambda(
    private val thisViewModels: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return this.thisViewModels.defaultViewModelProviderFactory
    }
}
