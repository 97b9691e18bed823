/*
 * Supplies the activity's default ViewModelProvider.Factory lazily, reading it from the activity
 * each time it is called rather than at construction.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class RentalAdKeylessStatusActivitySpecialInlinedViewModelsDefaultClosure(
    private val thisViewModel: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModel.defaultViewModelProviderFactory
    }
}
