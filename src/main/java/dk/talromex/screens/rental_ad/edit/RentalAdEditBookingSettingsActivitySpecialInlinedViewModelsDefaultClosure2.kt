/*
 * Function object that returns the given activity's ViewModelStore, read when invoked rather than
 * when constructed.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalAdEditBookingSettingsActivitySpecialInlinedViewModelsDefaultClosure2(
private val thisViewModels:ComponentActivity
):()->ViewModelStore{
override fun invoke():ViewModelStore=
thisViewModels.viewModelStore
}
