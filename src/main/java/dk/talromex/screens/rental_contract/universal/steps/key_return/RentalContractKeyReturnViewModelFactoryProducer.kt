/*
 * Returns the activity's default ViewModel factory as a no-argument function, so the factory is
 * read only when called.
 */
package dk.talromex.screens.rental_contract.universal.steps.key_return

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class RentalContractKeyReturnViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    public override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
