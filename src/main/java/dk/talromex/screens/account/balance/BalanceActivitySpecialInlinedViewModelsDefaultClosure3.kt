/*
 * Provides the CreationExtras used to create a ViewModel. The supplied producer's result is used
 * when a producer is present.
 */
package dk.talromex.screens.account.balance

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BalanceActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: ComponentActivity,
) :
    () -> CreationExtras {
    /**
     * A null producer falls back to the activity's default extras.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
}
