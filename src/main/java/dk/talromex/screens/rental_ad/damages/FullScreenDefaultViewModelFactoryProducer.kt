/*
 * Returns the activity's default ViewModel factory each time it is invoked, for callers expecting
 * a factory-producing lambda.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FullScreenDefaultViewModelFactoryProducer(
  private val viewModelOwner: ComponentActivity,
) : () -> ViewModelProvider.Factory {
  override operator fun invoke(): ViewModelProvider.Factory = viewModelOwner.defaultViewModelProviderFactory
}
