/*
 * Returns the activity's ViewModelStore on demand, so view models are kept in the store that the
 * activity owns.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class RentalAdKeylessStatusActivitySpecialInlinedViewModelsDefaultClosure2(
    private val thisViewModel: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisViewModel.viewModelStore
    }
}
