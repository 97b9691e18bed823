/*
 * Reads the activity's view model store on each call, through a zero-argument function object.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
private val viewModels: ComponentActivity) : Function0<ViewModelStore> {
  override operator fun invoke() = viewModels.viewModelStore
}
