package dk.talromex.screens.internal.datetimes

import androidx.lifecycle.ViewModelStore
import androidx.activity.ComponentActivity

/**
 * Returns the activity's view model store, so view models share its scope.
 */
class ShowcaseDateTimesActivityViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
