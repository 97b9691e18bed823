/*
 * Supplies CreationExtras for ViewModel creation, preferring the caller-given producer's result
 * and falling back to the activity's default extras.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class RentalAdEditCoHostActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    var factoryPromise: CreationExtras? =
        if (this.extrasProducer !== null)
        // The producer runs again on every invoke.
        this.extrasProducer.invoke()
         else
        null

    val extras: CreationExtras
    // A null producer and a producer that returns null both select the activity defaults.
    if (factoryPromise == null) {
      extras = this.activity.defaultViewModelCreationExtras
    } else {
      extras = factoryPromise
    }

    return extras
  }
}
