/*
 * Function object that yields CreationExtras, taking them from an optional producer first and
 * otherwise using the activity's defaults.
 */
package dk.talromex.screens.users

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RentalsAllActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall through to the activity's
        // defaults.
        extrasProducer?.let {
            val extras = it.invoke()
            if (extras != null) {
                return extras
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
