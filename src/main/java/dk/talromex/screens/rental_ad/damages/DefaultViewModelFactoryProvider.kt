/*
 * Wraps the activity's default view model factory in a zero-argument function, reading it anew on
 * each call.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(
private val viewModels: ComponentActivity) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke() = viewModels.defaultViewModelProviderFactory
}
