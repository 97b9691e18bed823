/*
 * Supplies the view model factory lazily: each invocation returns the activity's
 * defaultViewModelProviderFactory at that moment instead of capturing it up front.
 */
package dk.talromex.screens.datetimes

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MultiDateSingleTimePickerActivitySpecialInlinedViewModelsDefaultClosure(
    private val componentActivity: ComponentActivity
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }
}
