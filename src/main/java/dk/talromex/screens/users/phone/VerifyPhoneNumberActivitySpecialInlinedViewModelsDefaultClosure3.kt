/*
 * Produces ViewModel creation extras: the extrasProducer's result when one is given, otherwise the
 * activity's defaultViewModelCreationExtras, read at call time.
 */
package dk.talromex.screens.users.phone

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class VerifyPhoneNumberActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
