/*
 * Returns the activity's view-model store when invoked, so the store is read on demand instead of
 * at construction.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class RideBookingPaymentActivityStoreProvider(private val activity: ComponentActivity) :
  Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
