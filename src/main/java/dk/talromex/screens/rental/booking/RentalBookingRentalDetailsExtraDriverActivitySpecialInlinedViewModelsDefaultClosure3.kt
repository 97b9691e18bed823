/*
 * Produces CreationExtras for view model creation, preferring the optional producer's result and
 * otherwise using the activity's defaults.
 */
package dk.talromex.screens.rental.booking

import androidx.activity.ComponentActivity

import androidx.lifecycle.viewmodel.CreationExtras

class RentalBookingRentalDetailsExtraDriverActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val viewModels: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * The defaults are used both when no producer is given and when the producer returns null.
     */
    override fun invoke()= if (extrasProducer != null) extrasProducer.invoke() ?: viewModels.defaultViewModelCreationExtras else viewModels.defaultViewModelCreationExtras
}
