/*
 * Returns the activity's own ViewModelStore on each call, so ViewModels obtained through it are
 * scoped to that activity.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FullScreenViewModelStoreProducer(
  private val viewModelOwner: ComponentActivity,
) : () -> ViewModelStore {
  override operator fun invoke(): ViewModelStore = viewModelOwner.viewModelStore
}
