/*
 * Supplies creation extras for a view model request: the caller's producer is used when it is
 * given, otherwise the activity's default extras.
 */
package dk.talromex.screens.ridesharing.create

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class OfferRideDetailsCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val viewModels: ComponentActivity,
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras = extrasProducer?.invoke()
      ?: viewModels.defaultViewModelCreationExtras
}
