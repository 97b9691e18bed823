package dk.talromex.screens.legal

import androidx.lifecycle.ViewModelStore
import unnamed.ViewTextHelper

/**
 * Reads the owner's store at each call, not at construction.
 */
class PrivacyPolicyActivityStoreProducer(
    private val owner: ViewTextHelper
) : () -> ViewModelStore {
    override fun invoke() = owner.viewModelStore
}
