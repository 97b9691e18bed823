package dk.talromex.screens.legal

import androidx.lifecycle.ViewModelProvider
import unnamed.ViewTextHelper

/**
 * Reads the owner's default factory at each call, not at construction.
 */
class PrivacyPolicyActivityFactoryProducer(
    private val owner: ViewTextHelper
) : () -> ViewModelProvider.Factory {
    override fun invoke() = owner.defaultViewModelProviderFactory
}
