/*
 * Zero-argument function that supplies CreationExtras for building a view model. It prefers the
 * extras from an optional producer and otherwise uses the owner activity's defaults.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class BookingDetailActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: Function0<CreationExtras?>?, private val owner: ComponentActivity) :
        Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val viewModelCreationExtras: CreationExtras? = extrasProducer?.invoke()
        // The fallback applies both when no producer was given and when the producer returns null.
        return viewModelCreationExtras ?: owner.defaultViewModelCreationExtras
    }
}
