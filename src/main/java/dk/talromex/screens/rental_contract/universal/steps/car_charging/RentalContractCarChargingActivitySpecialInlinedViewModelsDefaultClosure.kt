/*
 * Returns the owning activity's default ViewModelProvider.Factory each time it is invoked, so view
 * models are built with that factory.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging

import androidx.lifecycle.ViewModelProvider
import androidx.activity.ComponentActivity

public class RentalContractCarChargingActivitySpecialInlinedViewModelsDefaultClosure(
    private val `$owner`: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    public override operator fun invoke(): ViewModelProvider.Factory = `$owner`.defaultViewModelProviderFactory
}
