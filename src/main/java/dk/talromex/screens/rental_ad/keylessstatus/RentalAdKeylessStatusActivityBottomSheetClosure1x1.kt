/*
 * Wraps onBottomSheetClosed on a bound view model so it can be passed wherever a plain no-argument
 * callback is expected.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RentalAdKeylessStatusActivityBottomSheetClosure1x1(
    rec: Any?
) : FunctionReferenceImpl(0, rec, RentalAdKeylessStatusViewModel::class.java, "onBottomSheetClosed", "onBottomSheetClosed()V", 0),
    Function0<Any?> {
    /**
     * The receiver is cast on every call.
     */
    override fun invoke() {
        (receiver as RentalAdKeylessStatusViewModel).onBottomSheetClosed()
    }
}
