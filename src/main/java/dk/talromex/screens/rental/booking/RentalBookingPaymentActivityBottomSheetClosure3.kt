/*
 * Builds the action button for the payment-card selection sheet: a full-width blue secondary
 * button whose title comes from the sheet content and whose click asks the activity's view model
 * to add a payment card. The factory wraps a body holding the content and the activity, and
 * returns a composable lambda that takes the sheet's ColumnScope. The body ignores that scope.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.ui.Modifier

import androidx.compose.foundation.layout.ColumnScope

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable

import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.SpacingTokens

internal class RentalBookingPaymentActivityBottomSheetClosure3Body(
    private val bottomSheetContent: RentalBookingPaymentScreenContents.BottomSheetContent,
    private val activity: RentalBookingPaymentActivity
) {

    @Composable
    operator fun invoke(sheetScope: ColumnScope) {
        // The cast below throws ClassCastException for any other BottomSheetContent subtype, so
        // this body may only be built for OptionElementPaymentCardsValueSelection content.
        SecondaryMediumButton(
            onClick = { activity.viewModel.onAddPaymentCard() },
            text = (bottomSheetContent as RentalBookingPaymentScreenContents.BottomSheetContent.OptionElementPaymentCardsValueSelection).bottomSheetActionTitle,
            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2)
        )
    }
}

internal fun RentalBookingPaymentActivityBottomSheetClosure3(bottomSheetContent: RentalBookingPaymentScreenContents.BottomSheetContent, activity: RentalBookingPaymentActivity): @Composable (ColumnScope) -> Unit {
    val body = RentalBookingPaymentActivityBottomSheetClosure3Body(bottomSheetContent, activity)
    // Every call to the returned lambda renders through this one body, so the content and activity
    // are the ones captured when the factory ran.
    return { p1 -> body(p1) }
}
