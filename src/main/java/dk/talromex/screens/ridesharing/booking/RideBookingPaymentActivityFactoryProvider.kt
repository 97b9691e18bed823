/*
 * Returns the activity's default view-model factory when invoked, letting view-model creation
 * defer reading it until first use.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class RideBookingPaymentActivityFactoryProvider(private val activity: ComponentActivity) :
  Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
