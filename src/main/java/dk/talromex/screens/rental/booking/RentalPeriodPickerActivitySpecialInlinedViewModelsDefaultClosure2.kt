/*
 * Returns the ViewModelStore of the captured ComponentActivity, read from the activity on every
 * invoke rather than kept here.
 */
package dk.talromex.screens.rental.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalPeriodPickerActivitySpecialInlinedViewModelsDefaultClosure2(private val viewModelOwner: ComponentActivity) : (()->ViewModelStore){
    override fun invoke(): ViewModelStore{
        return viewModelOwner.viewModelStore
    }
}
