/*
 * Supplies CreationExtras for ViewModel creation, preferring the optional producer's result over
 * the activity's default extras.
 */
package dk.talromex.screens.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class  LogInActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: Function0<CreationExtras>?,private val componentActivity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The producer returns non-null extras, so this is null only when no producer was given.
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        } else {
            return componentActivity.defaultViewModelCreationExtras
        }
    }

}
