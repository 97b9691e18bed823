/*
 * Returns the activity's view model store on each call, so any view model looked up through it is
 * kept in that activity's store.
 */
package dk.talromex.screens.rental.reject

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

/* Supplies the activity's view model store */
class RentalRejectReasonActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
