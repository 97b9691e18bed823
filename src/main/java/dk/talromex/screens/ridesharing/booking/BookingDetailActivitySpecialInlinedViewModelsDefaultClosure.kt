/*
 * Zero-argument function that returns the owner activity's default ViewModelProvider.Factory, read
 * from the activity at each call rather than stored.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class BookingDetailActivitySpecialInlinedViewModelsDefaultClosure(private val owner: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0),
        Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
