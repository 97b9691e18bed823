/*
 * Produces the CreationExtras used to create a view model. A supplied producer wins when it
 * returns extras, and the activity's defaults are used otherwise.
 */
package dk.talromex.screens.users.ratings

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Uses the given extras producer if it yields extras, otherwise the activity's defaults
class UserRatingsActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val viewModelCreationExtras = extrasProducer.invoke()
            // A producer that returns null falls through to the defaults, the same as having no
            // producer.
            if (viewModelCreationExtras != null) {
                return viewModelCreationExtras
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
