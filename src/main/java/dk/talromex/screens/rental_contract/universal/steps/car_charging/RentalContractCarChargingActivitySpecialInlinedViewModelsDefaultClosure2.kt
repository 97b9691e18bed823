package dk.talromex.screens.rental_contract.universal.steps.car_charging

import androidx.lifecycle.ViewModelStore
import androidx.activity.ComponentActivity

/**
 * Returns the owning activity's ViewModelStore each time it is invoked, so view models are stored
 * and kept there.
 */
public class RentalContractCarChargingActivitySpecialInlinedViewModelsDefaultClosure2(
    private val `$owner`: ComponentActivity,
) : Function0<ViewModelStore> {
    public override operator fun invoke(): ViewModelStore = `$owner`.viewModelStore
}
