/*
 * Binds onLockButtonClicked on a view model receiver as a no-argument callback, casting that
 * receiver on each invoke.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RentalAdKeylessStatusActivityScreenViewClosure2x1x5x1x1(
    rec: Any?
) : FunctionReferenceImpl(0, rec, RentalAdKeylessStatusViewModel::class.java, "onLockButtonClicked", "onLockButtonClicked()V", 0),
    Function0<Any?> {
    override fun invoke() {
        (receiver as RentalAdKeylessStatusViewModel).onLockButtonClicked()
    }
}
