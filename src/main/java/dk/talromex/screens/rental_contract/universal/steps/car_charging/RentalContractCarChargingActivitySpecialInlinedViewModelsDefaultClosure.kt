package dk.talromex.screens.rental_contract.universal.steps.car_charging

import unnamed.l2e
import unnamed.tc2

public class RentalContractCarChargingActivitySpecialInlinedViewModelsDefaultClosure(
    private val `$owner`: tc2,
) : Function0<l2e.b> {
    public override operator fun invoke(): l2e.b = `$owner`.getDefaultViewModelProviderFactory()
}
