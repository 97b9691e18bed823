/*
 * Returns the activity's view model store on each call, so the store is read when the lambda runs.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalAdEditCalendarActivitySpecialInlinedViewModelsDefaultClosure2(
    private val componentActivity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        componentActivity.viewModelStore

}
