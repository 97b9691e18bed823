/*
 * Supplies view-model creation extras for the activity, using the caller's producer when one is
 * given and otherwise the activity's defaults.
 */
package dk.talromex.screens.legal

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.activity.ComponentActivity

class PrivacyPolicyActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: ComponentActivity
) : () -> CreationExtras {
    override fun invoke() =
        extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
}
