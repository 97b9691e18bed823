/*
 * Adapts the held activity to the () -> ViewModelStore type so that callers taking a store
 * producer reach its store.
 */
package dk.talromex.screens.internal.datetimes

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * A getter for the ViewModelStore of the given activity.
 *
 * @param activity The activity to retrieve a ViewModelStore for
 *
 * @return The ViewModelStore
 */
public class ShowcaseDateTimesActivityViewModelStoreGetter(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    /**
     * Evaluated anew on every call.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
