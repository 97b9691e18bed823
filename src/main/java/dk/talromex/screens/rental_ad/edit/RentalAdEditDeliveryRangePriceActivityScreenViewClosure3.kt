/*
 * Lays out the scrollable content of the screen: a map card, a section title, an explanation text
 * and a price input field, all read from a screen state that has contents. The factory keeps the
 * scroll state and activity in a body object and returns a three-argument composable that forwards
 * to it. Price edits go to the activity's view model, and the text shown in the field comes back
 * through contents.priceAmountText.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import java.text.DecimalFormatSymbols

internal class RentalAdEditDeliveryRangePriceActivityScreenViewClosure3Body(
    private val scrollState: ScrollState,
    private val activity: RentalAdEditDeliveryRangePriceActivity
) {
    @Composable
    operator fun invoke(
        screenScope: BoxScope,
        innerPadding: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdEditDeliveryRangePriceScreenContents>
    ) {
        val contents = screenStateWithContents.contents
        val rentalAdEditDeliveryRangePrice = contents.rentalAdEditDeliveryRangePrice
        // Modifier order matters here: background comes before padding, so the colour also fills
        // the padded margin, and verticalScroll comes after padding, so the content scrolls inside
        // that margin.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = TalroMexTheme.colors.backgroundPlain)
                .padding(innerPadding)
                .verticalScroll(scrollState)
        ) {
            activity.MapCardView(location = rentalAdEditDeliveryRangePrice.location)
            SectionTitle(text = rentalAdEditDeliveryRangePrice.title)
            TextCell(text = rentalAdEditDeliveryRangePrice.explanation)
            // Keyed on the locale, so the symbols are looked up again only when the locale
            // changes, not on every recomposition.
            val decimalFormatSymbols = remember(contents.locale) {
                DecimalFormatSymbols.getInstance(contents.locale)
            }
            // A null priceAmountText is shown as an empty field, and each change is passed
            // straight to onPriceAmountTextChanged on the view model.
            activity.PriceInputField(
                currency = contents.rentalAdEditDeliveryRangePrice.price.currency,
                priceText = contents.priceAmountText ?: "",
                decimalFormatSymbols = decimalFormatSymbols,
                onValueChange = activity.viewModel::onPriceAmountTextChanged
            )
        }
    }
}

internal fun RentalAdEditDeliveryRangePriceActivityScreenViewClosure3(scrollState: ScrollState, activity: RentalAdEditDeliveryRangePriceActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalAdEditDeliveryRangePriceScreenContents>) -> Unit {
    val body = RentalAdEditDeliveryRangePriceActivityScreenViewClosure3Body(scrollState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
