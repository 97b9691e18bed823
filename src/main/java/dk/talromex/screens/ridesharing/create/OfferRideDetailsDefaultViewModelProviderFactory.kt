/*
 * Returns the activity's default ViewModelProvider.Factory, reading it again on every invoke
 * instead of capturing it once at construction.
 */
package dk.talromex.screens.ridesharing.create

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class OfferRideDetailsDefaultViewModelProviderFactory(
    private val viewModels: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = viewModels.defaultViewModelProviderFactory
}
