/*
 * Supplies view model creation extras through a zero-argument function object.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
private val extrasProducer: (() -> CreationExtras)?,
private val viewModels: ComponentActivity) : Function0<CreationExtras> {
  /**
   * A null producer falls back to the activity's default creation extras.
   */
  override operator fun invoke() = extrasProducer?.invoke() ?: viewModels.defaultViewModelCreationExtras
}
