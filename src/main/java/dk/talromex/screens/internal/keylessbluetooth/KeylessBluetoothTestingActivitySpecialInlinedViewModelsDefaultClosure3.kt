/*
 * Produces the CreationExtras used to create a view model for the activity.
 */
package dk.talromex.screens.internal.keylessbluetooth

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class KeylessBluetoothTestingActivitySpecialInlinedViewModelsDefaultClosure3(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
  /**
   * Uses the producer's extras when the producer and its result are both non-null; otherwise it
   * falls back to the activity's defaults.
   */
  override fun invoke(): CreationExtras =
      extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
