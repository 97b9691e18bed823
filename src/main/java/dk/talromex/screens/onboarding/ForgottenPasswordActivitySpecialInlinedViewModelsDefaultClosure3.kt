/*
 * Produces the CreationExtras for building a view model: the result of the supplied producer when
 * there is one, otherwise the activity's default creation extras.
 */
package dk.talromex.screens.onboarding

import androidx.activity.ComponentActivity

import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class ForgottenPasswordActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras>?,
    private val owner: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function0 = extrasProducer
        // Without a producer the value stays null, so the activity defaults below are used.
        var invoke = if (function0 != null) function0.invoke() else null
        if (invoke == null) {
            invoke = owner.defaultViewModelCreationExtras
        }
        return invoke
    }
}
