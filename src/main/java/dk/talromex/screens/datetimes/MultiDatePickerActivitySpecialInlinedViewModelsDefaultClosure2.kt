/*
 * Returns the activity's ViewModelStore, read from the activity on each call rather than captured
 * at construction.
 */
package dk.talromex.screens.datetimes

import androidx.lifecycle.ViewModelStore

class MultiDatePickerActivitySpecialInlinedViewModelsDefaultClosure2(private val thisViewModels: androidx.activity.ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = thisViewModels.viewModelStore
}
