/*
 * Supplies view model creation extras: the given producer's result when a producer is set,
 * otherwise the activity's default creation extras.
 */
package dk.talromex.screens.legal

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class NewsletterConsentActivitySpecialCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val viewModels: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: viewModels.defaultViewModelCreationExtras
}
