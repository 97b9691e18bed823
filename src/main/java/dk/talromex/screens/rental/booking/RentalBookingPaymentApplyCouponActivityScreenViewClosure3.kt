/*
 * Wraps the apply-coupon screen body in a composable lambda. The factory captures the scroll state
 * and activity in a body object, and the returned lambda passes the scaffold scope, padding and
 * screen state on to it.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

internal class RentalBookingPaymentApplyCouponActivityScreenViewClosure3Body(
    private val scrollState: ScrollState,
    private val activity: RentalBookingPaymentApplyCouponActivity
) {
    @Composable
    operator fun invoke(
        scaffold: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalBookingPaymentApplyCouponScreenContents>,
    ) = with(scaffold) {
        val contents = screenStateWithContents.contents
        // Background comes before padding, so it also covers the padded edges. Padding comes
        // before verticalScroll, so the scrolling region sits inside the scaffold insets.
        Column(
            Modifier
                .fillMaxWidth()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(innerPaddingModifier)
                .verticalScroll(scrollState),
        ) {
            // Only the contents are passed on, so the coupon view never sees which kind of screen
            // state arrived.
            activity.CouponCodeView(contents)
        }
    }
}

internal fun RentalBookingPaymentApplyCouponActivityScreenViewClosure3(scrollState: ScrollState, activity: RentalBookingPaymentApplyCouponActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalBookingPaymentApplyCouponScreenContents>,) -> Unit {
    val body = RentalBookingPaymentApplyCouponActivityScreenViewClosure3Body(scrollState, activity)
    // The body is built once per factory call, so every call of the returned lambda shares the
    // same scroll state and activity.
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
