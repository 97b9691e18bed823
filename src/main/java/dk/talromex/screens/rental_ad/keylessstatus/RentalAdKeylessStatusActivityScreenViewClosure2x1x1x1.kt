/*
 * Adapts ScreenScope.lockUserScroll into a one-argument callback that forwards the Boolean
 * unchanged to the bound receiver on each call.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import dk.talromex.screens.ScreenScope
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RentalAdKeylessStatusActivityScreenViewClosure2x1x1x1(
    rec: Any?
) : FunctionReferenceImpl(1, rec, ScreenScope::class.java, "lockUserScroll", "lockUserScroll(Z)V", 0),
    Function1<Boolean, Any?> {
    override fun invoke(locked: Boolean) {
        (receiver as ScreenScope).lockUserScroll(locked)
    }
}
