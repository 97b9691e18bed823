package dk.talromex.screens.rental_contract.universal.steps.key_return

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class RentalContractKeyReturnViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * A null producer and a producer that returns null both fall back to the activity's default
     * extras.
     */
    public override operator fun invoke(): CreationExtras {
        // Falls back to the activity's default extras when no producer is given or it yields none
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
