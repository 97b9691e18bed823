/*
 * Supplies the CreationExtras used when a view model is created, preferring the extras from the
 * given producer.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.activity.ComponentActivity

public class RentalContractCarChargingActivitySpecialInlinedViewModelsDefaultClosure3(
    private val `$extrasProducer`: Function0<CreationExtras?>?,
    private val `$owner`: ComponentActivity,
) : Function0<CreationExtras> {
    public override operator fun invoke(): CreationExtras {
        val  extrasProducer = `$extrasProducer`
        // The activity's default extras are used when there is no producer or when the producer
        // returns null.
        return extrasProducer?.invoke() ?: `$owner`.defaultViewModelCreationExtras
    }
}
