package dk.talromex.screens.account

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras producer may be absent; the activity is kept so defaults can be read at invoke time.
 */
class AccountActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    // Falls back to the activity's default extras when no producer is given or it yields null.
    override fun invoke(): CreationExtras {
        // A producer returning null also triggers the fallback, not only a missing producer.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
