/*
 * Yields creation extras from the given producer, falling back to the activity's defaults when the
 * producer is null or returns null.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class RideBookingPaymentActivityExtrasProvider(
  private val extrasProducer: (Function0<CreationExtras?>)?,
  private val activity: ComponentActivity,
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
