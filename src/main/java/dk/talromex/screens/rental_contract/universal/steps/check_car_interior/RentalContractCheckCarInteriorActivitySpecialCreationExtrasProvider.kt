package dk.talromex.screens.rental_contract.universal.steps.check_car_interior

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the extras from [extrasProducer], falling back to the activity's default creation extras.
 */
public class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer and a producer returning null both fall back to the activity's defaults.
        return extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
    }
}
