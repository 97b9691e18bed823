/*
 * Function object that returns the activity's default ViewModelProvider.Factory, reading it from
 * the activity on each call rather than storing it.
 */
package dk.talromex.screens.users

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalsAllActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
