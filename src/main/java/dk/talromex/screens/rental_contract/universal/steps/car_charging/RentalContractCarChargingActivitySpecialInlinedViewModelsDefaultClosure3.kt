package dk.talromex.screens.rental_contract.universal.steps.car_charging

import androidx.lifecycle.viewmodel.CreationExtras as me3
import androidx.activity.ComponentActivity as tc2

public class RentalContractCarChargingActivitySpecialInlinedViewModelsDefaultClosure3(
    private val `$extrasProducer`: Function0<me3?>?,
    private val `$owner`: tc2,
) : Function0<me3> {
    public override operator fun invoke(): me3 {
        val  extrasProducer = `$extrasProducer`
        // An extras producer that is absent or returns null falls back to the owner's default
        // creation extras.
        return extrasProducer?.invoke() ?: `$owner`.defaultViewModelCreationExtras
    }
}
