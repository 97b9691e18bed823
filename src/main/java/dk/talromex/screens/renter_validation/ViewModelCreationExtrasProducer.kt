/*
 * Supplies the CreationExtras used when a view model is created for the activity.
 */
package dk.talromex.screens.renter_validation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val owner: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The given producer wins unless it is null or returns null. In either of those cases the
        // activity's default extras are used.
        return this.extrasProducer?.invoke()
            ?: owner.defaultViewModelCreationExtras
    }
}
