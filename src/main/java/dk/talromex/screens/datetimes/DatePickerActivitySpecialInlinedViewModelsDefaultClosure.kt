/*
 * A no-argument function that returns the given activity's default view model factory each time it
 * is called.
 */
package dk.talromex.screens.datetimes

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DatePickerActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
