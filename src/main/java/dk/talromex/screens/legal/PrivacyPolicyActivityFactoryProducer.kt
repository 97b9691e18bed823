/*
 * Returns the activity's default view-model factory, read anew from the activity on every
 * invocation.
 */
package dk.talromex.screens.legal

import androidx.lifecycle.ViewModelProvider
import androidx.activity.ComponentActivity

class PrivacyPolicyActivityFactoryProducer(
    private val owner: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = owner.defaultViewModelProviderFactory
}
