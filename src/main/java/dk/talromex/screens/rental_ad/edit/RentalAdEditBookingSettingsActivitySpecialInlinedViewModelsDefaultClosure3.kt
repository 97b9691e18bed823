/*
 * Supplies CreationExtras: the optional producer's result when a producer is given, otherwise the
 * activity's default extras, looked up at invocation.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RentalAdEditBookingSettingsActivitySpecialInlinedViewModelsDefaultClosure3(
private val extrasProducer:(()->CreationExtras)?,
private val thisViewModels:ComponentActivity
):()->CreationExtras{
override fun invoke():CreationExtras=
extrasProducer?.invoke()
?:thisViewModels.defaultViewModelCreationExtras
}
