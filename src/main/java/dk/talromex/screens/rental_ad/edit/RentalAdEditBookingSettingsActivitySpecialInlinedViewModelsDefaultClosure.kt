/*
 * Function object that returns the given activity's default ViewModelProvider.Factory, read each
 * time it is invoked.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalAdEditBookingSettingsActivitySpecialInlinedViewModelsDefaultClosure(
private val thisViewModels:ComponentActivity
):()->ViewModelProvider.Factory{
override fun invoke():ViewModelProvider.Factory=
thisViewModels.defaultViewModelProviderFactory
}
