package dk.talromex.screens.internal.datetimes

import androidx.lifecycle.ViewModelStore
import androidx.activity.ComponentActivity

/**
 * Returns the helper's view model store, so view models share its scope.
 */
class ShowcaseDateTimesActivitySpecialViewModelsDefault2(private val viewTextHelper: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = viewTextHelper.viewModelStore
}
