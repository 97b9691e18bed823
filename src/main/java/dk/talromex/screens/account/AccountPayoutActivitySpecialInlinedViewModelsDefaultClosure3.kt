/*
 * Produces CreationExtras for view model creation. A caller-supplied producer is preferred, and
 * the activity's default extras are used when no producer is given.
 */
package dk.talromex.screens.account

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AccountPayoutActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras>?,
    private val viewModels: ComponentActivity,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        return if (producer != null) {
            // The elvis fallback also covers a producer that returns null, so the result is never
            // null.
            producer.invoke() ?: viewModels.defaultViewModelCreationExtras
        } else {
            viewModels.defaultViewModelCreationExtras
        }
    }
}
