package dk.talromex.screens.rental_contract.universal.steps.car_charging

import androidx.lifecycle.ViewModelProvider as l2e
import androidx.activity.ComponentActivity as tc2

public class RentalContractCarChargingActivitySpecialInlinedViewModelsDefaultClosure(
    private val `$owner`: tc2,
) : Function0<l2e.Factory> {
    public override operator fun invoke(): l2e.Factory = `$owner`.defaultViewModelProviderFactory
}
