/*
 * Binds onGetHelpStartClicked on a view model receiver as a no-argument callback, casting that
 * receiver on each invoke.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RentalAdKeylessStatusActivityNeedHelpSectionClosure1x1(
    rec: Any?
) : FunctionReferenceImpl(0, rec, RentalAdKeylessStatusViewModel::class.java, "onGetHelpStartClicked", "onGetHelpStartClicked()V", 0),
    Function0<Any?> {
    override fun invoke() {
        (receiver as RentalAdKeylessStatusViewModel).onGetHelpStartClicked()
    }
}
