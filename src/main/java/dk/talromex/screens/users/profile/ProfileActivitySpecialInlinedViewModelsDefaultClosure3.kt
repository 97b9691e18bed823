/*
 * Produces CreationExtras for view-model creation: the supplied producer's result when a producer
 * is given, otherwise the activity's default extras.
 */
package dk.talromex.screens.users.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ProfileActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val viewModels: ComponentActivity
) : () -> CreationExtras {
    /**
     * Only a null producer selects the defaults, because the producer's own result is non-null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: viewModels.defaultViewModelCreationExtras
}
