package dk.talromex.screens.internal.datetimes

import androidx.lifecycle.ViewModelStore
import unnamed.ViewTextHelper

/**
 * Returns the helper's view model store, so view models share its scope.
 */
class ShowcaseDateTimesActivitySpecialViewModelsDefault2(private val viewTextHelper: ViewTextHelper) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = viewTextHelper.viewModelStore
}
