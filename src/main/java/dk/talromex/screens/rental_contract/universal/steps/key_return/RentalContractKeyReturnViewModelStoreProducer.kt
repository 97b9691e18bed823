/*
 * Returns the activity's ViewModelStore when called, so ViewModels resolved through it are held by
 * that activity.
 */
package dk.talromex.screens.rental_contract.universal.steps.key_return

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class RentalContractKeyReturnViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    public override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
