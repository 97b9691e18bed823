/*
 * Yields CreationExtras from extrasProducer when it is present and returns non-null, and otherwise
 * falls back to the captured activity's default creation extras.
 */
package dk.talromex.screens.rental.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RentalPeriodPickerActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: (()->CreationExtras?)?,private val viewModelOwner: ComponentActivity):(()->CreationExtras){
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()?: viewModelOwner.defaultViewModelCreationExtras
    }
}
