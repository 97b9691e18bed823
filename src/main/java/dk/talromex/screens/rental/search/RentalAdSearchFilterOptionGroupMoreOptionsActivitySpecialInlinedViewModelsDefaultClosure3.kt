/*
 * Returns CreationExtras from the optional producer when it gives a non-null value, otherwise
 * falls back to the activity's default extras.
 */
package dk.talromex.screens.rental.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class RentalAdSearchFilterOptionGroupMoreOptionsActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A local copy lets the nullable property be smart-cast and invoked.
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val invoke = extrasProducer()
            if (invoke != null) {
                return invoke
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
