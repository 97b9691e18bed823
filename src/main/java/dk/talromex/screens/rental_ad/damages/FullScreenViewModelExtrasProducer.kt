/*
 * Supplies ViewModel creation extras, using the given producer's result when there is one and
 * otherwise the activity's default extras.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FullScreenViewModelExtrasProducer(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val viewModelOwner: ComponentActivity,
) : () -> CreationExtras {
  /**
   * A missing producer and a producer that returns null both fall back to the defaults.
   */
  override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: viewModelOwner.defaultViewModelCreationExtras
}
