/*
 * Returns the activity's ViewModelStore on each invoke, so view models fetched through it are
 * scoped to that activity.
 */
package dk.talromex.screens.ridesharing.create

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class OfferRideDetailsViewModelStoreProvider(
    private val viewModels: ComponentActivity,
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = viewModels.viewModelStore
}
