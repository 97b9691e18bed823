/*
 * Supplies creation extras for a view-model lookup, preferring a caller-provided producer.
 */
package dk.talromex.screens.users.phone

import androidx.activity.ComponentActivity

import androidx.lifecycle.viewmodel.CreationExtras

class VerifyPhoneConfirmationActivitySpecialInlinedViewModelsDefaultClosure3(
    private val `$extrasProducer`: Function0<CreationExtras?>?,
    private val `$owner`: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * If the producer is absent or returns null, the activity's default creation extras are used
     * instead.
     */
    override fun invoke(): CreationExtras =
        `$extrasProducer`?.invoke() ?: `$owner`.defaultViewModelCreationExtras
}
