/*
 * A no-argument function that returns the given activity's view model store when it is invoked.
 */
package dk.talromex.screens.datetimes

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DatePickerActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {

    override fun invoke() = activity.viewModelStore
}
