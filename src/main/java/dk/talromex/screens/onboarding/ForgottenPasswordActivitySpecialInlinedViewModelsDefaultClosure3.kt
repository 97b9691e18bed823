package dk.talromex.screens.onboarding

import androidx.activity.ComponentActivity

import androidx.lifecycle.viewmodel.CreationExtras as a_2

import kotlin.jvm.internal.Lambda

/**
 * Creation extras come from the given producer; on a missing producer or a null result the
 * activity's defaults are used.
 */
class ForgottenPasswordActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<a_2>?,
    private val owner: ComponentActivity
) : Lambda<a_2>(0), Function0<a_2> {
    override fun invoke(): a_2 {
        val function0 = extrasProducer
        var invoke = if (function0 != null) function0.invoke() else null
        if (invoke == null) {
            invoke = owner.defaultViewModelCreationExtras
        }
        return invoke
    }
}
