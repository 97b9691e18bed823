package dk.talromex.screens.internal.datetimes

import androidx.lifecycle.ViewModelProvider
import androidx.activity.ComponentActivity

/**
 * Supplies the view model factory from the activity each time it is invoked.
 */
class ShowcaseDateTimesActivityViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
