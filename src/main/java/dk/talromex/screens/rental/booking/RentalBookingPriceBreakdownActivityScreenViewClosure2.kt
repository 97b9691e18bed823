/*
 * Renders a loaded price breakdown as a lazy list and then shows the bottom sheet. The factory
 * function builds a body object holding the list state and activity, and returns a
 * scaffold-content lambda that forwards its three arguments to it. An optional period item comes
 * first; each section then adds a title, one cell per line and an optional link.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

/**
 * Scaffold content of the price breakdown screen: the period, every price section with its lines and
 * optional link, followed by the bottom sheet.
 */
internal class RentalBookingPriceBreakdownActivityScreenViewClosure2Body(
    private val lazyListState: LazyListState,
    private val activity: RentalBookingPriceBreakdownActivity,
) {
    @Composable
    operator fun invoke(
        scaffold: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalBookingPriceBreakdownScreenContents>,
    ) {
        val contents = screenStateWithContents.contents
        // Inner padding is applied after the background, so the background colour also fills the
        // padded area.
        LazyColumn(
            modifier =
                Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxWidth()
                    .padding(innerPaddingModifier),
            state = lazyListState,
        ) {
            // Without a period the list starts directly with the first section title.
            contents.rentalBookingPriceBreakdown.period?.let { period ->
                item(
                    key = "period",
                    contentType = "period_view",
                    content = RentalBookingPriceBreakdownActivityScreenViewClosure2x1x1(period),
                )
            }

            // Title and link keys embed the section identifier, so identifiers must differ between
            // sections: two sections with identifier "fees" would both produce
            // "section_fees_title", and a lazy list rejects duplicate keys.
            contents.rentalBookingPriceBreakdown.priceSections.forEach { priceSection ->
                item(
                    key = "section_${priceSection.identifier}_title",
                    contentType = "section_title",
                    content = RentalBookingPriceBreakdownActivityScreenViewClosure2x1x2(priceSection),
                )

                // Each line becomes a standalone cell whose main and trailing slots are both built
                // from the same line.
                items(
                    items = priceSection.lines,
                    key = RentalBookingPriceBreakdownActivityScreenViewClosure2x1x3,
                    contentType = RentalBookingPriceBreakdownActivityScreenViewClosure2x1x4,
                ) { line ->
                    Cell(
                        Cell.Style.Standalone(),
                        content = RentalBookingPriceBreakdownActivityScreenViewClosure2x1x5x1(line),
                        trailingContent = RentalBookingPriceBreakdownActivityScreenViewClosure2x1x5x2(line),
                    )
                }

                // The link item is given the activity as well as the link; a section without a
                // link ends after its last line.
                priceSection.link?.let { link ->
                    item(
                        key = "section_${priceSection.identifier}_link",
                        contentType = "cell",
                        content = RentalBookingPriceBreakdownActivityScreenViewClosure2x1x6(activity, link),
                    )
                }
            }
        }
        // Called after and outside the list on every invocation, with the sheet content passed
        // even when it is null.
        activity.BottomSheet(contents.bottomSheetContent)
    }
}

internal fun RentalBookingPriceBreakdownActivityScreenViewClosure2(lazyListState: LazyListState, activity: RentalBookingPriceBreakdownActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalBookingPriceBreakdownScreenContents>) -> Unit {
    val body = RentalBookingPriceBreakdownActivityScreenViewClosure2Body(lazyListState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
