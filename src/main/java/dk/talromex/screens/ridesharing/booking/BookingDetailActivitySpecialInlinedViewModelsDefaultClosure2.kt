/*
 * Zero-argument function that returns the owner activity's ViewModelStore, which holds view models
 * for that activity's lifetime.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class BookingDetailActivitySpecialInlinedViewModelsDefaultClosure2(private val owner: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
