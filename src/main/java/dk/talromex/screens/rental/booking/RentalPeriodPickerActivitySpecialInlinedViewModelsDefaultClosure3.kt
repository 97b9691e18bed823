package dk.talromex.screens.rental.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras as a_2

class RentalPeriodPickerActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: (()->a_2?)?,private val viewModelOwner: ComponentActivity):(()->a_2){
    override fun invoke(): a_2 {
        // A null producer, or one that returns null, falls back to the activity's default creation
        // extras.
        return extrasProducer?.invoke()?: viewModelOwner.defaultViewModelCreationExtras
    }
}
