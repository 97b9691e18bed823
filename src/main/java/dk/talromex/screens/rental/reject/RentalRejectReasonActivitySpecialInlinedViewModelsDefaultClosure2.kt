package dk.talromex.screens.rental.reject

import androidx.activity.ComponentActivity as h_2
import androidx.lifecycle.ViewModelStore as a0_2

import kotlin.jvm.internal.Lambda

/* Supplies the activity's view model store */
class RentalRejectReasonActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: h_2
) : Lambda<a0_2>(0), Function0<a0_2> {

    /**
     * Read on each call, so the store tied to the current activity is used.
     */
    override fun invoke(): a0_2 {
        return activity.viewModelStore
    }
}
