/*
 * Returns the default ViewModelProvider.Factory of the captured ComponentActivity, read from that
 * activity each time it is invoked.
 */
package dk.talromex.screens.rental.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalPeriodPickerActivitySpecialInlinedViewModelsDefaultClosure(private val viewModelOwner: ComponentActivity) : (()->ViewModelProvider.Factory){
    override fun invoke(): ViewModelProvider.Factory{
        return viewModelOwner.defaultViewModelProviderFactory
    }
}
