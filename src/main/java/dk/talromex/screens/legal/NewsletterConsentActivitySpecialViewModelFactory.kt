/*
 * Supplies a view model factory by reading the activity's default factory on every invocation
 * rather than caching one.
 */
package dk.talromex.screens.legal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class NewsletterConsentActivitySpecialViewModelFactory(
    private val viewModels: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = viewModels.defaultViewModelProviderFactory
}
