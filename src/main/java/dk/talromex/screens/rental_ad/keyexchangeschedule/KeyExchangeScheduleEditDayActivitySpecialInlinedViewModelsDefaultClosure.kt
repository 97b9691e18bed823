/*
 * Supplies the activity's defaultViewModelProviderFactory on demand, for code that needs the
 * factory as a no-argument function when obtaining a view model.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class KeyExchangeScheduleEditDayActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
