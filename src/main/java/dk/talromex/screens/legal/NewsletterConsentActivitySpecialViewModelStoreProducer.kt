/*
 * Supplies a view model store by returning the activity's own store each time it is invoked.
 */
package dk.talromex.screens.legal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class NewsletterConsentActivitySpecialViewModelStoreProducer(
    private val viewModels: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = viewModels.viewModelStore
}
