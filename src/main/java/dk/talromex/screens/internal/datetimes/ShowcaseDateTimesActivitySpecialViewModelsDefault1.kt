package dk.talromex.screens.internal.datetimes

import androidx.lifecycle.ViewModelProvider
import androidx.activity.ComponentActivity

/**
 * Supplies the view model factory from the helper each time it is invoked.
 */
class ShowcaseDateTimesActivitySpecialViewModelsDefault1(private val viewTextHelper: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = viewTextHelper.defaultViewModelProviderFactory
}
