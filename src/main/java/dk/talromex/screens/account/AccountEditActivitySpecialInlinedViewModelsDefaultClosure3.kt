/*
 * Supplies CreationExtras for creating view models: the given producer's result when there is one,
 * otherwise the activity's defaults.
 */
package dk.talromex.screens.account

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AccountEditActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer:
    Function0<CreationExtras?>?,
    private val viewModelsOwner: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Falls back to the defaults both when no producer is given and when the producer returns
        // null.
        return extrasProducer?.invoke() ?: viewModelsOwner.defaultViewModelCreationExtras
    }
}
