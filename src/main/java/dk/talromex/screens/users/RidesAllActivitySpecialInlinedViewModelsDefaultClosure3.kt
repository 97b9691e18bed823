/*
 * Supplies creation extras for a ViewModel. A given producer takes precedence, and when none was
 * passed, the activity's default creation extras are read at invoke time.
 */
package dk.talromex.screens.users

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RidesAllActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras>?,
    private val viewModels: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: viewModels.defaultViewModelCreationExtras
}
