/*
 * Returns the activity's default ViewModelProvider factory, read from the activity each time this
 * is invoked.
 */
package dk.talromex.screens.datetimes

import androidx.lifecycle.ViewModelProvider

class MultiDatePickerActivitySpecialInlinedViewModelsDefaultClosure(private val thisViewModels: androidx.activity.ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = thisViewModels.defaultViewModelProviderFactory
}
