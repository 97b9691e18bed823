/*
 * Lays out the scrollable body of the manual extra-costs screen for a state that already holds
 * contents. A factory binds the scroll state and activity into a body object and returns a
 * composable that takes the scaffold scope, the inner padding and the state. The body stacks the
 * mileage, late-return, excess-fuel, fuel, other and total sections in a column, in that order.
 * After the column it renders the manual payment dialog and two bottom sheets.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import java.text.DecimalFormatSymbols

internal class RentalContractManualExtraCostsActivityScreenViewClosure3Body(
    private val scrollState: ScrollState,
    private val activity: RentalContractManualExtraCostsActivity,
) {
    @Composable
    operator fun invoke(
        scaffold: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenState: ScreenState.ScreenStateWithContents<RentalContractManualExtraCostsScreenContents>,
    ) {
        val contents = screenState.contents

        // The background is applied before the padding, so its colour also fills the inset area.
        // The padding is applied before verticalScroll, so the insets stay fixed while the content
        // inside them scrolls.
        Column(
            Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .fillMaxSize()
                .padding(innerPaddingModifier)
                .verticalScroll(scrollState)
        ) {
            activity.MileageSection(contents)
            activity.LateReturnSection(contents)
            // Formatting symbols are only rebuilt when the contents' locale changes
            val symbols = remember(contents.locale) {
                DecimalFormatSymbols.getInstance(contents.locale)
            }
            // The excess-fuel, fuel and other sections share one symbols instance, so their number
            // formatting follows the same locale.
            activity.ExcessFuelSection(contents, symbols)
            activity.FuelSection(contents, symbols)
            activity.OtherSection(contents, symbols)
            activity.TotalSection(contents)
        }

        // Because these are declared outside the Column, they are not part of the scrolling
        // content.
        activity.ManualPaymentDialog(contents, activity.viewModel)
        activity.BottomSheet(contents.bottomSheetContent)
        activity.SupportPhoneBlockerTextBottomSheet(contents.supportPhoneBlocker)
    }
}

internal fun RentalContractManualExtraCostsActivityScreenViewClosure3(scrollState: ScrollState, activity: RentalContractManualExtraCostsActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalContractManualExtraCostsScreenContents>,) -> Unit {
    val body = RentalContractManualExtraCostsActivityScreenViewClosure3Body(scrollState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
