/*
 * Supplies CreationExtras for view model creation. It uses the producer's result and falls back to
 * the activity's defaultViewModelCreationExtras when the producer is null or returns null.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RentalContractCarInteriorActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val componentActivity: ComponentActivity
) : Function0<CreationExtras>  {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke() ?: componentActivity.defaultViewModelCreationExtras
        return extras
    }
}
