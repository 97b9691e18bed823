/*
 * Reads the activity's default view model factory on each call rather than once at construction.
 * Each invocation returns whatever the activity supplies at that moment.
 */
package dk.talromex.screens.rental.reject

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda

/* Supplies the activity's default view model factory */
class RentalRejectReasonActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
