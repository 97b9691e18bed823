/*
 * Yields CreationExtras for building view models, preferring extras from a caller-supplied
 * producer over the activity's defaults.
 */
package dk.talromex.screens.rental_ad.create

import kotlin.jvm.functions.Function0
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.activity.ComponentActivity

class CreateRentalAdWebActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: Function0<CreationExtras?>?, private val owner: ComponentActivity): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val invoke = extrasProducer?.invoke()
        // Falls back to the defaults when the producer is absent or returns null.
        return if (invoke != null) invoke else owner.defaultViewModelCreationExtras
    }
}
