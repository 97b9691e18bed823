/*
 * Hands out the activity's view-model store on each call, so view models are scoped to that
 * activity.
 */
package dk.talromex.screens.legal

import androidx.lifecycle.ViewModelStore
import androidx.activity.ComponentActivity

class PrivacyPolicyActivityStoreProducer(
    private val owner: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = owner.viewModelStore
}
