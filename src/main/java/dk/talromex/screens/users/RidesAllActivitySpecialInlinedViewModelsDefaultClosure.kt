/*
 * Supplies the activity's default ViewModel factory on demand, reading it from the activity at
 * each invoke rather than once at construction.
 */
package dk.talromex.screens.users

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RidesAllActivitySpecialInlinedViewModelsDefaultClosure(
    private val viewModels: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = viewModels.defaultViewModelProviderFactory
}
