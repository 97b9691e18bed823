/*
 * Returns the activity's viewModelStore when invoked, so view models are kept in the store scoped
 * to this activity.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class KeyExchangeScheduleEditDayActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
