/*
 * Supplies the activity's ViewModel store lazily, reading it from the activity each time invoke
 * runs.
 */
package dk.talromex.screens.users

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RidesAllActivitySpecialInlinedViewModelsDefaultClosure2(
    private val viewModels: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = viewModels.viewModelStore
}
