package dk.talromex.screens.rental_contract.universal.steps.car_charging

import androidx.lifecycle.ViewModelStore as n2e
import androidx.activity.ComponentActivity as tc2

public class RentalContractCarChargingActivitySpecialInlinedViewModelsDefaultClosure2(
    private val `$owner`: tc2,
) : Function0<n2e> {
    public override operator fun invoke(): n2e = `$owner`.viewModelStore
}
